/*
 * Lists one of two groups at a time, each a string array of team names paired by index with a
 * hardcoded array of seven icon drawables, and lets the user flip groups or open a team. The title
 * TextView is the only state: both buttons read its text to decide which group to show next, and
 * the row click listener reads the same text to pick which array the tapped position indexes.
 * Tapping a row starts TeamActivity with the chosen name in the "team" extra.
 */
package com.zenretor.cricketworldcup;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

public class GroupsFragment extends Fragment {

	public TextView title, stateOnOff;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		final View rootView = inflater.inflate(R.layout.fragment_groups, container, false);

		final String [] groupA = rootView.getResources().getStringArray(R.array.Group_A);
		final String [] groupB = rootView.getResources().getStringArray(R.array.Group_B);

		// Icon order must match the team order in the Group_A and Group_B arrays, and a group
		// array longer than seven entries would index past these.
		final Integer [] groupA_icon = {R.drawable.ic_newz, R.drawable.ic_sri, R.drawable.ic_aus, R.drawable.ic_eng, R.drawable.ic_scot,  R.drawable.ic_afgan,  R.drawable.ic_bang};
		final Integer [] groupB_icon = {R.drawable.ic_sa, R.drawable.ic_zim, R.drawable.ic_ind, R.drawable.ic_pak, R.drawable.ic_ireland, R.drawable.ic_west, R.drawable.ic_uae };

		final Custom adapter = new Custom(getActivity(), groupA ,groupA_icon);
		ListView list = (ListView) rootView.findViewById(R.id.list_grouping);

		list.setAdapter(adapter);

		title = (TextView) rootView.findViewById(R.id.groups_title);

		ImageView iv1 = (ImageView) rootView.findViewById(R.id.groups_btn1);
		ImageView iv2 = (ImageView) rootView.findViewById(R.id.groups_btn2);

		iv1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Any title other than exactly GROUP A counts as group B showing, so this flips to
				// B only from A and to A from any other text; the lookup returns the same ListView
				// as list, so the row click listener set below stays attached.
				if(title.getText().equals("GROUP A")) {
					title.setText("GROUP B");
					Custom adapter = new Custom(getActivity(), groupB , groupB_icon);
					ListView newList = (ListView) rootView.findViewById(R.id.list_grouping);
					newList.setAdapter(adapter);
				}else
				{
					title.setText("GROUP A");
					Custom adapter = new Custom(getActivity(), groupA ,groupA_icon);
					ListView newList = (ListView) rootView.findViewById(R.id.list_grouping);
					newList.setAdapter(adapter);
				}

			}
		});

		iv2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(title.getText().equals("GROUP A")) {
					title.setText("GROUP B");
					Custom adapter = new Custom(getActivity(), groupB ,groupB_icon);
					ListView newList = (ListView) rootView.findViewById(R.id.list_grouping);
					newList.setAdapter(adapter);
				}else
				{
					title.setText("GROUP A");
					Custom adapter = new Custom(getActivity(), groupA ,groupA_icon);
					ListView newList = (ListView) rootView.findViewById(R.id.list_grouping);
					newList.setAdapter(adapter);
				}

			}
		});

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				Intent intent = new Intent(getActivity(), TeamActivity.class);

				if(title.getText().equals("GROUP A")) {
					intent.putExtra("team", groupA[position]);
					startActivity(intent);
				} else{
					intent.putExtra("team", groupB[position]);
					startActivity(intent);
				}

			}
		});


		return rootView;

	}

}
