/*
 * Checks that the per-team string arrays agree with one another. For every team in both groups,
 * each of its six fixtures must name that team. Each side of the fixture must also list the same
 * fixture text, with the same venue and date. Arrays are looked up by name at runtime, so a
 * renamed or missing array fails here.
 */
package com.zenretor.cricketworldcup;

import static org.junit.Assert.*;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rules TeamActivity and VenuFragment rely on in the team arrays. */
@RunWith(RobolectricTestRunner.class)
public class FixturesDataTest {

	Resources resources = RuntimeEnvironment.getApplication().getResources();

	@Test
	public void everyTeamHasSixMatchesEachStandingAlikeInBothTeamsArrays() {
		List<String> teams = new ArrayList<String>(Arrays.asList(resources.getStringArray(R.array.Group_A)));
		teams.addAll(Arrays.asList(resources.getStringArray(R.array.Group_B)));
		for (String team : teams)
			for (int i = 0; i < 6; i++) {
				String match = array(team, "Matches")[i];
				// Splitting on " vs " gives both sides; for example, "Pakistan vs UAE" gives
				// Pakistan and UAE, and the team must be one of them.
				assertTrue(match, Arrays.asList(match.split(" vs ")).contains(team));
				for (String side : match.split(" vs ")) {
					// j can differ from i, because each team orders its own fixtures; only the
					// entry with exactly this text is compared.
					int j = Arrays.asList(array(side, "Matches")).indexOf(match);
					assertTrue(side + ": " + match, j >= 0);
					assertEquals(match, array(team, "Location")[i], array(side, "Location")[j]);
					assertEquals(match, array(team, "Dates")[i], array(side, "Dates")[j]);
				}
			}
	}

	String[] array(String team, String kind) {
		// Spaces are dropped from the name, so "South Africa" with "Matches" gives
		// SouthAfrica_Matches.
		String name = team.replace(" ", "") + "_" + kind;
		// getIdentifier returns 0 for a name with no array, and getStringArray then throws,
		// failing the test.
		String[] array = resources.getStringArray(resources.getIdentifier(name, "array", "com.zenretor.cricketworldcup"));
		assertEquals(name, 6, array.length);
		return array;
	}
}
