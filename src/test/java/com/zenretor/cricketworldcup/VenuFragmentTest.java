/*
 * Exercises the venue screen, which opens on Seddon Park. The next arrow steps through 14 venues,
 * and each title, background and set of three fixtures is checked against the fragment's own
 * arrays. A tapped row starts LiveActivity. Swipes on the list also change the venue. sortingList
 * is called directly on filled match, loc and date lists to check which rows it keeps when dates
 * repeat.
 */
package com.zenretor.cricketworldcup;

import static com.zenretor.cricketworldcup.UserSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class VenuFragmentTest {

	MainActivity activity = start();
	/**
	 * The cast lets the tests read the fragment's package-visible fields and call sortingList.
	 */
	VenuFragment venues = (VenuFragment) open(activity, R.id.menu_venues);
	View screen = venues.getView();
	ListView list = screen.findViewById(R.id.list_venue);

	@Test
	public void opensOnSeddonParkAndStepsThroughEveryVenue() {
		assertEquals("Seddon Park", text(screen, R.id.venue_tilte));
		assertEquals(Arrays.asList("South Africa vs Zimbabwe | Seddon Park, Hamilton | Sun Feb 15",
				"India vs Ireland | Seddon Park, Hamilton | Tue Mar 10",
				"New Zealand vs Bangladesh | Seddon Park, Hamilton | Fri Mar 13"), rows(list));

		Set<String> fixtures = new HashSet<String>();
		// Starting at slot 0, step % 14 gives slots 1 to 13 and then 0. The last press therefore
		// wraps to Seddon Park, and every venue is visited once.
		for (int step = 1; step <= 14; step++) {
			screen.findViewById(R.id.venue_btn2).performClick();
			int slot = step % 14;
			assertEquals(venues.venues_title_list[slot], text(screen, R.id.venue_tilte));
			assertEquals(venues.venues_icon[slot].intValue(),
					shadowOf(screen.findViewById(R.id.venue_background).getBackground()).getCreatedFromResId());
			// Three rows at each of 14 venues make the 42 fixtures counted below.
			assertEquals(3, rows(list).size());
			for (String row : rows(list)) {
				// The row must hold the venue's location between separators, for example " |
				// Seddon Park, Hamilton | ".
				assertTrue(row, row.contains(" | " + venues.venues_list[slot] + " | "));
				// add returns false for a row already seen, so a fixture listed twice or under two
				// venues fails here.
				assertTrue(row, fixtures.add(row));
			}
		}
		assertEquals(42, fixtures.size());

		// After the wrap the list shows Seddon Park again, so position 1 is India vs Ireland.
		shadowOf(list).performItemClick(1);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(LiveActivity.class.getName(), started.getComponent().getClassName());
		// Joining the three extras with " | " must rebuild the tapped row exactly.
		assertEquals(rows(list).get(1), started.getStringExtra("match") + " | " + started.getStringExtra("location")
				+ " | " + started.getStringExtra("date"));
	}

	@Test
	public void hagleyOvalListsEachOfItsThreeFixturesOnceByButtonsAndSwipes() {
		List<String> hagley = Arrays.asList("New Zealand vs Sri Lanka | Hagley Oval, Christchurch | Sat Feb 14",
				"England vs Scotland | Hagley Oval, Christchurch | Mon Feb 23",
				"Pakistan vs West Indies | Hagley Oval, Christchurch | Sat Feb 21");
		// btn1 steps back from Seddon Park to Manuka Oval, and btn2 then steps forward to Hagley
		// Oval.
		screen.findViewById(R.id.venue_btn1).performClick();
		assertEquals("Manuka Oval", text(screen, R.id.venue_tilte));
		screen.findViewById(R.id.venue_btn2).performClick();
		assertEquals("Hagley Oval", text(screen, R.id.venue_tilte));
		assertEquals(hagley, rows(list));

		// Swipes on the list itself change the venue; right to left steps forward to University
		// Oval.
		swipe(list, 300, 50);
		assertEquals("University Oval", text(screen, R.id.venue_tilte));
		swipe(list, 50, 300);
		// Coming back must show Hagley Oval's three fixtures once each, not added again to the
		// rows shown before.
		assertEquals(hagley, rows(list));
		swipe(list, 50, 300);
		assertEquals("Manuka Oval", text(screen, R.id.venue_tilte));
	}

	@Test
	public void sortingListKeepsTheFirstRowOfEachDateWhenADateComesThreeTimes() {
		// Clearing the lists leaves sortingList only the five rows added below, kept aligned by
		// index.
		venues.match.clear();
		venues.loc.clear();
		venues.date.clear();
		// The dates go A, B, A, A, B for rows 0 to 4, so rows 2, 3 and 4 repeat a date already
		// seen.
		for (String day : new String[] { "Sat Feb 14", "Mon Feb 23", "Sat Feb 14", "Sat Feb 14", "Mon Feb 23" }) {
			venues.match.add("match " + venues.match.size());
			venues.loc.add("Hagley Oval, Christchurch");
			venues.date.add(day);
		}
		venues.sortingList();
		// Only the first row of each date stays, in its original order, and loc shrinks in step to
		// two entries.
		assertEquals(Arrays.asList("match 0", "match 1"), venues.match);
		assertEquals(Arrays.asList("Sat Feb 14", "Mon Feb 23"), venues.date);
		assertEquals(2, venues.loc.size());
	}
}
