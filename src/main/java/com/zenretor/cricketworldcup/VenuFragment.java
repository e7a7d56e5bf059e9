/*
 * Lists the matches held at one of fourteen venues and lets the user step through venues with
 * arrow images or horizontal flings, opening LiveActivity for a tapped match. Per-team location,
 * match and date string arrays are read from resources once in onCreateView. Each venue change
 * clears the three shared lists loc, match and date, refills them with make_list, drops repeated
 * dates with sortingList, then rebinds the ListView with setView. Those three lists must keep the
 * same length and order, because the item-click handler reads all three at the tapped position.
 * nclick selects the entry in the parallel arrays venues_list, venues_title_list and venues_icon.
 */
package com.zenretor.cricketworldcup;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class VenuFragment extends Fragment {
	TextView title;
	ListView listView;
	View lo;

	/**
	 * Per-team arrays filled from resources; make_list treats entry n of a team's _loc, _match and
	 * _date arrays as one fixture, so the three must stay aligned.
	 */
	String[] nzl_loc, Sri_loc, aus_loc, eng_loc, scot_loc, afg_loc, ban_loc,
			sa_loc, zim_loc, ind_loc, pak_loc, ire_loc, win_loc, uae_loc,
			pak_match, ind_match, aus_match, eng_match, scot_match, uae_match,
			nzl_match, sa_match, afg_match, Sri_match, ban_match, win_match,
			ire_match, zim_match, pak_date, ind_date, aus_date, eng_date,
			scot_date, uae_date, nzl_date, sa_date, afg_date, Sri_date,
			ban_date, win_date, ire_date, zim_date;

	/**
	 * Venue strings compared against the team location arrays, filled in onCreateView; its index
	 * lines up with venues_title_list and venues_icon.
	 */
	String[] venues_list;

	final String[] venues_title_list = new String[] { "Hagley Oval",
			"University Oval", "Westpac Stadium", "Eden Park", "McLean Park",
			"Seddon Park", "Melbourne Ground", "Sydny Ground", "Bellerive Oval",
			"Brisbane Ground", "Western Australia", "Adelaide Oval",
			"Saxton Oval", "Manuka Oval" };
	final Integer[] venues_icon = new Integer[] { R.drawable.chrischurch,
			R.drawable.dunedin, R.drawable.wellington_cricket_stadium,
			R.drawable.auckland, R.drawable.napier_cricket_stadium,
			R.drawable.hamilton, R.drawable.melbourne,
			R.drawable.sydney_cricket_stadium, R.drawable.hobart_cricket_stadium,
			R.drawable.brisbane, R.drawable.perth_cricket_stadium,
			R.drawable.adelaide, R.drawable.nelson, R.drawable.canbera };

	/**
	 * nclick is the venue index shared by both buttons and both fling directions, kept in 0..13.
	 */
	int count = 0, nclick = 0;
	/**
	 * Parallel lists holding the rows currently shown. Every venue change must clear them before
	 * make_list, because make_list only appends.
	 */
	List<String> loc = new ArrayList<String>();
	List<String> match = new ArrayList<String>();
	List<String> date = new ArrayList<String>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_venues, container,
				false);
		title = (TextView) rootView.findViewById(R.id.venue_tilte);
		ImageView btn1 = (ImageView) rootView.findViewById(R.id.venue_btn1);
		ImageView btn2 = (ImageView) rootView.findViewById(R.id.venue_btn2);
		listView = (ListView) rootView.findViewById(R.id.list_venue);
		// lo is the view whose background switches to the current venue's image.
		lo = rootView.findViewById(R.id.venue_background);

		title.setText("OVAL");
		nzl_loc = rootView.getResources().getStringArray(R.array.NewZealand_Location);
		Sri_loc = rootView.getResources().getStringArray(R.array.SriLanka_Location);
		aus_loc = rootView.getResources().getStringArray(R.array.Australia_Location);
		eng_loc = rootView.getResources().getStringArray(R.array.England_Location);
		scot_loc = rootView.getResources().getStringArray(R.array.Scotland_Location);
		afg_loc = rootView.getResources().getStringArray(R.array.Afghanistan_Location);
		ban_loc = rootView.getResources().getStringArray(R.array.Bangladesh_Location);
		sa_loc = rootView.getResources().getStringArray(R.array.SouthAfrica_Location);
		zim_loc = rootView.getResources().getStringArray(R.array.Zimbabwe_Location);
		ind_loc = rootView.getResources().getStringArray(R.array.India_Location);
		pak_loc = rootView.getResources().getStringArray(R.array.Pakistan_Location);
		ire_loc = rootView.getResources().getStringArray(R.array.Ireland_Location);
		win_loc = rootView.getResources().getStringArray(R.array.WestIndies_Location);
		uae_loc = rootView.getResources().getStringArray(R.array.UAE_Location);

		nzl_match = rootView.getResources().getStringArray(R.array.NewZealand_Matches);
		Sri_match = rootView.getResources().getStringArray(R.array.SriLanka_Matches);
		aus_match = rootView.getResources().getStringArray(R.array.Australia_Matches);
		eng_match = rootView.getResources().getStringArray(R.array.England_Matches);
		scot_match = rootView.getResources().getStringArray(R.array.Scotland_Matches);
		afg_match = rootView.getResources().getStringArray(R.array.Afghanistan_Matches);
		ban_match = rootView.getResources().getStringArray(R.array.Bangladesh_Matches);
		sa_match = rootView.getResources().getStringArray(R.array.SouthAfrica_Matches);
		zim_match = rootView.getResources().getStringArray(R.array.Zimbabwe_Matches);
		ind_match = rootView.getResources().getStringArray(R.array.India_Matches);
		pak_match = rootView.getResources().getStringArray(R.array.Pakistan_Matches);
		ire_match = rootView.getResources().getStringArray(R.array.Ireland_Matches);
		win_match = rootView.getResources().getStringArray(R.array.WestIndies_Matches);
		uae_match = rootView.getResources().getStringArray(R.array.UAE_Matches);

		nzl_date = rootView.getResources().getStringArray(R.array.NewZealand_Dates);
		Sri_date = rootView.getResources().getStringArray(R.array.SriLanka_Dates);
		aus_date = rootView.getResources().getStringArray(R.array.Australia_Dates);
		eng_date = rootView.getResources().getStringArray(R.array.England_Dates);
		scot_date = rootView.getResources().getStringArray(R.array.Scotland_Dates);
		afg_date = rootView.getResources().getStringArray(R.array.Afghanistan_Dates);
		ban_date = rootView.getResources().getStringArray(R.array.Bangladesh_Dates);
		sa_date = rootView.getResources().getStringArray(R.array.SouthAfrica_Dates);
		zim_date = rootView.getResources().getStringArray(R.array.Zimbabwe_Dates);
		ind_date = rootView.getResources().getStringArray(R.array.India_Dates);
		pak_date = rootView.getResources().getStringArray(R.array.Pakistan_Dates);
		ire_date = rootView.getResources().getStringArray(R.array.Ireland_Dates);
		win_date = rootView.getResources().getStringArray(R.array.WestIndies_Dates);
		uae_date = rootView.getResources().getStringArray(R.array.UAE_Dates);

		// Each venue string is copied from a team location array, so make_list's equals test finds
		// the exact same text. The chosen indices must stay within each array's length.
		venues_list = new String[14];
		venues_list[0] = nzl_loc[0];
		venues_list[1] = nzl_loc[1];
		venues_list[2] = nzl_loc[2];
		venues_list[3] = nzl_loc[3];
		venues_list[4] = nzl_loc[4];
		venues_list[5] = nzl_loc[5];
		venues_list[6] = Sri_loc[2];
		venues_list[7] = Sri_loc[4];
		venues_list[8] = Sri_loc[5];
		venues_list[9] = aus_loc[1];
		venues_list[10] = aus_loc[3];
		venues_list[11] = eng_loc[4];
		venues_list[12] = scot_loc[3];
		venues_list[13] = afg_loc[0];

		// The first list built is for entry 5 of the venue arrays, with its title set to match.
		make_list(venues_list[5]);
		title.setText(venues_title_list[5]);

		sortingList();
		setView();
		nclick = 0;

		// btn2 moves to the next venue. From 13, nclick becomes 14 % 14 = 0, wrapping to the first
		// venue.
		btn2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Clearing first matters because make_list appends; without it the previous
				// venue's rows would stay in the list.
				match.clear();
				loc.clear();
				date.clear();
				nclick += 1;
				nclick %= 14;
				title.setText(venues_title_list[nclick]);
				lo.setBackgroundResource(venues_icon[nclick]);
				make_list(venues_list[nclick]);
				sortingList();
				setView();
			}
		});
		btn1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				match.clear();
				loc.clear();
				date.clear();
				nclick -= 1;
				// Stepping back from 0 yields -1, which is replaced by 13, the last venue.
				if (nclick < 0)
					nclick = 13;
				nclick %= 14;
				title.setText(venues_title_list[nclick]);
				lo.setBackgroundResource(venues_icon[nclick]);
				make_list(venues_list[nclick]);
				sortingList();
				setView();
			}
		});

		// for gesture
		final GestureDetector gestureDetector = new GestureDetector(
				new MyGestureDetector());
		// Touches on the list feed the gesture detector, so a horizontal fling over the rows
		// changes venue.
		listView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return gestureDetector.onTouchEvent(event);
			}
		});

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapter, final View component,
					final int position, final long id) {
				// position indexes match, loc and date directly. That holds because setView builds
				// its rows from those lists in the same order.
				Intent i = new Intent(getActivity(), LiveActivity.class);
				i.putExtra("match", match.get(position));
				i.putExtra("location", loc.get(position));
				i.putExtra("date", date.get(position));
				startActivity(i);
			}
		});
		return rootView;
	}

	/**
	 * Appends every fixture whose location equals venue, scanning entries 0 to 5 of each team's
	 * arrays. Each of those arrays therefore needs at least six entries, or the lookup throws
	 * ArrayIndexOutOfBoundsException. If the same fixture appears in two teams' arrays, both
	 * copies are added, and sortingList later drops the rows whose date repeats.
	 */
	void make_list(String venue) {
		for (int i = 0; i < 6; ++i) {
			if (venue.equals(nzl_loc[i])) {
				loc.add(nzl_loc[i]);
				match.add(nzl_match[i]);
				date.add(nzl_date[i]);
				++count;
			}
			if (venue.equals(Sri_loc[i])) {
				loc.add(Sri_loc[i]);
				match.add(Sri_match[i]);
				date.add(Sri_date[i]);
				++count;
			}
			if (venue.equals(aus_loc[i])) {
				loc.add(aus_loc[i]);
				match.add(aus_match[i]);
				date.add(aus_date[i]);
				++count;
			}
			if (venue.equals(eng_loc[i])) {
				loc.add(eng_loc[i]);
				match.add(eng_match[i]);
				date.add(eng_date[i]);
				++count;
			}
			if (venue.equals(scot_loc[i])) {
				loc.add(scot_loc[i]);
				match.add(scot_match[i]);
				date.add(scot_date[i]);
				++count;
			}
			if (venue.equals(afg_loc[i])) {
				loc.add(afg_loc[i]);
				match.add(afg_match[i]);
				date.add(afg_date[i]);
				++count;
			}
			if (venue.equals(ban_loc[i])) {
				loc.add(ban_loc[i]);
				match.add(ban_match[i]);
				date.add(ban_date[i]);
				++count;
			}
			if (venue.equals(sa_loc[i])) {
				loc.add(sa_loc[i]);
				match.add(sa_match[i]);
				date.add(sa_date[i]);
				++count;
			}
			if (venue.equals(zim_loc[i])) {
				loc.add(zim_loc[i]);
				match.add(zim_match[i]);
				date.add(zim_date[i]);
				++count;
			}
			if (venue.equals(ind_loc[i])) {
				loc.add(ind_loc[i]);
				match.add(ind_match[i]);
				date.add(ind_date[i]);
				++count;
			}
			if (venue.equals(pak_loc[i])) {
				loc.add(pak_loc[i]);
				match.add(pak_match[i]);
				date.add(pak_date[i]);
				++count;
			}
			if (venue.equals(ire_loc[i])) {
				loc.add(ire_loc[i]);
				match.add(ire_match[i]);
				date.add(ire_date[i]);
				++count;
			}
			if (venue.equals(win_loc[i])) {
				loc.add(win_loc[i]);
				match.add(win_match[i]);
				date.add(win_date[i]);
				++count;
			}
			if (venue.equals(uae_loc[i])) {
				loc.add(uae_loc[i]);
				match.add(uae_match[i]);
				date.add(uae_date[i]);
				++count;
			}
		}
	}

	/**
	 * Keeps only the first row for each date and removes every later row with a date already seen,
	 * from all three lists together. For each row k it records the first later row j with the same
	 * date. With dates [A, B, A, A], k=0 records 2 and k=2 records 3, so rows 2 and 3 go and [A,
	 * B] remain.
	 */
	void sortingList() {
		int id = 0;
		// Only the first id slots hold recorded indices. The -1 values mark unused slots, which
		// the sort's range excludes.
		int ids[] = { -1, -1, -1, -1, -1, -1, -1, -1, -1 };
		for (int k = 0; k < date.size(); ++k)
			for (int j = k + 1; j < date.size(); ++j) {
				if (date.get(k).equals(date.get(j))) {
					ids[id] = j;
					++id;
					break;
				}
			}
		// Each row records only its next equal date, so no index is recorded twice. The recorded
		// indices are sorted and removed from the highest down, so each removal keeps the lower
		// recorded indices pointing at the same rows.
		Arrays.sort(ids, 0, id);
		for (int L = id - 1; L >= 0; --L) {
			// ids[L] is an int, so List.remove(int) removes by position rather than by matching a
			// value.
			match.remove(ids[L]);
			date.remove(ids[L]);
			loc.remove(ids[L]);
		}
	}

	/**
	 * Builds a new adapter on each call, with one map per row keyed match, location and date.
	 * SimpleAdapter binds these to the venue_match, venue_venue and venue_date views of
	 * venue_items.
	 */
	void setView() {

		List<HashMap<String, String>> list1 = new ArrayList<HashMap<String, String>>();
		for (int i = 0; i < match.size(); ++i) {
			HashMap<String, String> hm = new HashMap<String, String>();
			hm.put("match", match.get(i));
			hm.put("location", loc.get(i));
			hm.put("date", date.get(i));
			list1.add(hm);
		}

		// from and to pair up by position, so reordering one without the other swaps which text
		// lands in which view.
		String[] from = { "match", "location", "date" };

		int[] to = { R.id.venue_match, R.id.venue_venue, R.id.venue_date };

		SimpleAdapter adapter = new SimpleAdapter(getActivity(), list1,
				R.layout.venue_items, from, to);
		listView.setAdapter(adapter);
	}

	/**
	 * Uses the same thresholds as TeamKitsFragment's detector. The two fling branches repeat the
	 * btn2 and btn1 handlers step for step, so a change to one navigation path should be mirrored
	 * in the other two.
	 */
	private class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
		private static final int SWIPE_MIN_DISTANCE = 120;
		private static final int SWIPE_MAX_OFF_PATH = 250;
		private static final int SWIPE_THRESHOLD_VELOCITY = 200;

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			System.out.println(" in onFling() :: ");
			// Flings that move more than 250 pixels vertically are ignored, so mostly vertical
			// flings, such as scrolling the list, do not change venue.
			if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
				return false;

			// right to left swipe .. go to next page
			if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE
					&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
				// Example: a drag from x 500 to x 300 is 200 pixels, above 120, so with a
				// horizontal speed over 200 the next venue loads.
				match.clear();
				loc.clear();
				date.clear();
				nclick += 1;
				nclick %= 14;
				title.setText(venues_title_list[nclick]);
				lo.setBackgroundResource(venues_icon[nclick]);
				make_list(venues_list[nclick]);
				sortingList();
				setView();
			}
			// left to right swipe .. go to prev page
			else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
					&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
				match.clear();
				loc.clear();
				date.clear();
				nclick -= 1;
				if (nclick < 0)
					nclick = 13;
				nclick %= 14;
				title.setText(venues_title_list[nclick]);
				lo.setBackgroundResource(venues_icon[nclick]);
				make_list(venues_list[nclick]);
				sortingList();
				setView();
			}
			// Returns the base listener's result, which is false, rather than reporting the fling
			// as handled.
			return super.onFling(e1, e2, velocityX, velocityY);
		}
	}
}
