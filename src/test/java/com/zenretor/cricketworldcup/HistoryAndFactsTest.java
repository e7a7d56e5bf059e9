/*
 * Checks the two screens that share the list_history layout. History shows ten finals as rows of
 * year, teams and winner. Facts shows every fact once, numbered from 1, in an order that changes
 * between openings.
 */
package com.zenretor.cricketworldcup;

import static com.zenretor.cricketworldcup.UserSteps.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class HistoryAndFactsTest {

	MainActivity activity = start();

	@Test
	public void historyListsTheTenFinalsWithTheirWinners() {
		// rows joins each row's non-empty texts with " | ".
		List<String> rows = rows((ListView) open(activity, R.id.menu_history).getView().findViewById(R.id.list_history));
		assertEquals(10, rows.size());
		assertEquals("1975 | West Indies vs Australia | Won by West Indies", rows.get(0));
		assertEquals("1996 | Sri Lanka vs Australia | Won by Sri Lanka", rows.get(5));
		assertEquals("2011 | India vs Sri Lanka | Won by India", rows.get(9));
	}

	@Test
	public void factsAreNumberedInAnOrderShuffledEachTimeTheScreenOpens() {
		List<String> facts = Arrays.asList(activity.getResources().getStringArray(R.array.facts));
		Set<List<String>> orders = new HashSet<List<String>>();
		for (int time = 0; time < 3; time++) {
			View screen = open(activity, R.id.menu_facts).getView();
			assertEquals("FACTS ABOUT CRICKET", text(screen, R.id.history_title));
			List<String> shown = new ArrayList<String>();
			List<String> rows = rows((ListView) screen.findViewById(R.id.list_history));
			for (int i = 0; i < rows.size(); i++) {
				// A row reads "Facts NO: n | text", and the text after the first " | " is the fact
				// itself.
				assertTrue(rows.get(i).startsWith("Facts NO: " + (i + 1) + " | "));
				shown.add(rows.get(i).substring(rows.get(i).indexOf(" | ") + 3));
			}
			// Equal sets plus equal sizes show that no fact is dropped or added.
			assertEquals(new HashSet<String>(facts), new HashSet<String>(shown));
			assertEquals(facts.size(), shown.size());
			orders.add(shown);
		}
		// Three openings must give at least two different orders; the test fails if all three come
		// out the same.
		assertTrue(orders.size() > 1);
	}
}
