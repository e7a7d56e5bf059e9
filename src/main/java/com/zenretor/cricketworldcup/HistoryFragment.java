/*
 * Builds a list from three parallel string arrays, one row per history_array entry, each row a map
 * whose year, teams and winner values SimpleAdapter binds to the three text views of
 * history_items.
 */
package com.zenretor.cricketworldcup;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HistoryFragment extends Fragment {


	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		View rootView = inflater.inflate(R.layout.fragment_history, container, false);
		ListView lv = (ListView) rootView.findViewById(R.id.list_history);
		
		String [] history_year = rootView.getResources().getStringArray(R.array.history_array);
		String [] teams = rootView.getResources().getStringArray(R.array.history_match);
		String [] winner = rootView.getResources().getStringArray(R.array.history_winner);

		List<HashMap<String, String>> list1 = new ArrayList<HashMap<String, String>>();
		// history_array sets the row count; history_match and history_winner need at least that
		// many entries or the loop throws ArrayIndexOutOfBoundsException, and any extra entries in
		// them are never shown.
		for (int i = 0; i < history_year.length; i++) {
				HashMap<String, String> hm = new HashMap<String, String>();
				hm.put("year", history_year[i]);
				hm.put("teams", teams[i]);
				hm.put("winner",winner[i]);
				list1.add(hm);
			}
		String [] from = {"year", "teams", "winner"};
		SimpleAdapter adapter = new SimpleAdapter(getActivity(), list1, R.layout.history_items, from, new int[] { R.id.history_years, R.id.history_matching, R.id.history_winners});
		lv.setAdapter(adapter);
		
		return rootView;
		
	}
	
	
}
