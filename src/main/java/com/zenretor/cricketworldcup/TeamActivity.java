/*
 * Shows the matches of one team, named by the "team" extra that GroupsFragment sends, and opens
 * LiveActivity for a tapped match. onCreate picks the team's matches, locations and dates string
 * arrays and its icon, then setView builds six rows from them. The fields keep these arrays so the
 * item click listener can read the entries at the tapped position and pass the three strings as
 * match, location and date extras. Row index and array index are the same, which is what lets the
 * listener use position directly.
 */
package com.zenretor.cricketworldcup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TeamActivity extends Activity {

	TextView teamName;
	String team;
	String [] team_matches;
	String [] team_locations;
	String [] team_dates;
	ListView listview;
	Integer team_icon;
	/**
	 * counter is only incremented, once per setView call, and flag is only reset to zero there.
	 */
	int counter=1, pos;
	int flag = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_team);

		AdView mAdView = (AdView) findViewById(R.id.team_ad);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		// The activity must be started with a team extra: with no extras getExtras() returns null
		// here, and without the key team is null and the equals chain below throws.
		team = getIntent().getExtras().getString("team");

		teamName = (TextView) findViewById(R.id.team_title);
		teamName.setText(team);

		listview = (ListView) findViewById(R.id.list_team);

		// These defaults stay in place when the name matches none of the branches below, so an
		// unmatched team shows the New Zealand arrays with the ic_aus icon.
		team_matches = getResources().getStringArray(R.array.NewZealand_Matches);
		team_locations = getResources().getStringArray(R.array.NewZealand_Location);
		team_dates = getResources().getStringArray(R.array.NewZealand_Dates);
		team_icon=R.drawable.ic_aus;

		// Matching is exact and case-sensitive, so the names in Group_A and Group_B must be
		// spelled exactly as in these branches for a team to get its own arrays.
		if(team.equals("New Zealand")){
			team_matches = getResources().getStringArray(R.array.NewZealand_Matches);
			team_locations = getResources().getStringArray(R.array.NewZealand_Location);
			team_dates = getResources().getStringArray(R.array.NewZealand_Dates);
			team_icon=R.drawable.ic_newz;
		}
		else if(team.equals("Sri Lanka")){
			team_matches = getResources().getStringArray(R.array.SriLanka_Matches);
			team_locations = getResources().getStringArray(R.array.SriLanka_Location);
			team_dates = getResources().getStringArray(R.array.SriLanka_Dates);
			team_icon=R.drawable.ic_sri;
		}
		else if(team.equals("Australia")){
			team_matches = getResources().getStringArray(R.array.Australia_Matches);
			team_locations = getResources().getStringArray(R.array.Australia_Location);
			team_dates = getResources().getStringArray(R.array.Australia_Dates);
			team_icon=R.drawable.ic_aus;
		}
		else if(team.equals("England")){
			team_matches = getResources().getStringArray(R.array.England_Matches);
			team_locations = getResources().getStringArray(R.array.England_Location);
			team_dates = getResources().getStringArray(R.array.England_Dates);
			team_icon=R.drawable.ic_eng;
		}
		else if(team.equals("Scotland")){
			team_matches = getResources().getStringArray(R.array.Scotland_Matches);
			team_locations = getResources().getStringArray(R.array.Scotland_Location);
			team_dates = getResources().getStringArray(R.array.Scotland_Dates);
			team_icon=R.drawable.ic_scot;
		}
		else if(team.equals("Afghanistan")){
			team_matches = getResources().getStringArray(R.array.Afghanistan_Matches);
			team_locations = getResources().getStringArray(R.array.Afghanistan_Location);
			team_dates = getResources().getStringArray(R.array.Afghanistan_Dates);
			team_icon=R.drawable.ic_afgan;
		}
		else if(team.equals("Bangladesh")){
			team_matches = getResources().getStringArray(R.array.Bangladesh_Matches);
			team_locations = getResources().getStringArray(R.array.Bangladesh_Location);
			team_dates = getResources().getStringArray(R.array.Bangladesh_Dates);
			team_icon=R.drawable.ic_bang;
		}
		else if(team.equals("South Africa")){
			team_matches = getResources().getStringArray(R.array.SouthAfrica_Matches);
			team_locations = getResources().getStringArray(R.array.SouthAfrica_Location);
			team_dates = getResources().getStringArray(R.array.SouthAfrica_Dates);
			team_icon=R.drawable.ic_sa;
		}
		else if(team.equals("Zimbabwe")){
			team_matches = getResources().getStringArray(R.array.Zimbabwe_Matches);
			team_locations = getResources().getStringArray(R.array.Zimbabwe_Location);
			team_dates = getResources().getStringArray(R.array.Zimbabwe_Dates);
			team_icon=R.drawable.ic_zim;
		}
		else if(team.equals("India")){
			team_matches = getResources().getStringArray(R.array.India_Matches);
			team_locations = getResources().getStringArray(R.array.India_Location);
			team_dates = getResources().getStringArray(R.array.India_Dates);
			team_icon=R.drawable.ic_ind;
		}
		else if(team.equals("Pakistan")){
			team_matches = getResources().getStringArray(R.array.Pakistan_Matches);
			team_locations = getResources().getStringArray(R.array.Pakistan_Location);
			team_dates = getResources().getStringArray(R.array.Pakistan_Dates);
			team_icon=R.drawable.ic_pak;
		}
		else if(team.equals("Ireland")){
			team_matches = getResources().getStringArray(R.array.Ireland_Matches);
			team_locations = getResources().getStringArray(R.array.Ireland_Location);
			team_dates = getResources().getStringArray(R.array.Ireland_Dates);
			team_icon=R.drawable.ic_ireland;
		}
		else if(team.equals("West Indies")){
			team_matches = getResources().getStringArray(R.array.WestIndies_Matches);
			team_locations = getResources().getStringArray(R.array.WestIndies_Location);
			team_dates = getResources().getStringArray(R.array.WestIndies_Dates);
			team_icon=R.drawable.ic_west;
		}
		else if(team.equals("UAE")){
			team_matches = getResources().getStringArray(R.array.UAE_Matches);
			team_locations = getResources().getStringArray(R.array.UAE_Location);
			team_dates = getResources().getStringArray(R.array.UAE_Dates);
			team_icon=R.drawable.ic_uae;
		}
		
		// Looks up the same list_team view already held in listview, so the click listener lands
		// on the ListView that setView fills.
		ListView listView = (ListView) findViewById(R.id.list_team);
		
		setView();
		

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) 
			{
					Intent intent = new Intent(TeamActivity.this, LiveActivity.class);
					// All three arrays are read at the tapped position, so each team's Matches,
					// Location and Dates arrays must stay in the same order.
					intent.putExtra("match", team_matches[position]);
					intent.putExtra("location", team_locations[position]);
					intent.putExtra("date", team_dates[position]);
					startActivity(intent);
			}
		});

	}

	/**
	 * Rebuilds the adapter from the current team fields, so team_matches, team_locations,
	 * team_dates and team_icon must be set before the call, as onCreate does.
	 */
	void setView()
	{
		flag = 0;
		teamName.setText(team);
		List<HashMap<String, String>> list1 = new ArrayList<HashMap<String, String>>();
		// Exactly six rows are built whatever the array length: each array needs at least six
		// entries or this throws ArrayIndexOutOfBoundsException, and entries past the sixth are
		// never listed.
		for (int i = 0; i < 6; i++) {
			HashMap<String, String> hm = new HashMap<String, String>();
			hm.put("match", team_matches[i]);
			hm.put("location", team_locations[i]);
			hm.put("date",team_dates[i]);
			// SimpleAdapter binds a string to an ImageView by parsing it as a drawable resource id
			// when it is numeric, so the id is stored as decimal text; every row shows the same
			// team icon.
			hm.put("icon", Integer.toString(team_icon));
			list1.add(hm);
		}
		String [] from = {"match", "location", "date", "icon"};
		SimpleAdapter adapter = new SimpleAdapter(this, list1, R.layout.team_item, from, new int[] { R.id.team_match, R.id.team_location, R.id.team_shedule, R.id.team_icon});
		ListView listView = (ListView) findViewById(R.id.list_team);
		counter++;
		listView.setAdapter(adapter);
	}

	@Override
	public void onBackPressed() 
	{
		super.onBackPressed();
		
	}
}
