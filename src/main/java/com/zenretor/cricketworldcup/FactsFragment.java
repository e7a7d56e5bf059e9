/*
 * Shows the facts string array as a numbered list whose order is reshuffled each time the view is
 * created, reusing the history screen's layout and the history-style map keys.
 */
package com.zenretor.cricketworldcup;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class FactsFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.fragment_history, container, false);
		ListView lv = (ListView) rootView.findViewById(R.id.list_history);
		TextView title = (TextView) rootView.findViewById(R.id.history_title);

		String [] myfacts = rootView.getResources().getStringArray(R.array.facts);
		ArrayList<String> fileList = new ArrayList<String>(Arrays.asList(myfacts));
		// Seeding from nanoTime gives a new order on each onCreateView, and shuffling the
		// ArrayList copy leaves the resource array's own order as it was.
		long seed = System.nanoTime();
		Collections.shuffle(fileList, new Random(seed));


		title.setText("FACTS ABOUT CRICKET");
		List<HashMap<String, String>> list1 = new ArrayList<HashMap<String, String>>();
		for (int i = 0; i < myfacts.length; i++) {
			HashMap<String, String> hm = new HashMap<String, String>();
			// Numbers follow the shuffled position, not the resource order, so whichever fact
			// lands first becomes Facts NO: 1.
			hm.put("year", "Facts NO: "+(i+1));
			hm.put("teams", fileList.get(i));
			list1.add(hm);
		}
		String [] from = {"year", "teams"};
		SimpleAdapter adapter = new SimpleAdapter(getActivity(), list1, R.layout.facts_items, from, new int[] { R.id.facts_number, R.id.facts_string});
		lv.setAdapter(adapter);

		return rootView;

	}


}
