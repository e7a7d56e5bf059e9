/*
 * Checks the team screen in two ways. Reached from the home kit, it shows Pakistan's six fixtures
 * as rows of match, venue and date, with the team's icon and an ad view. Tapping a row starts
 * LiveActivity with that row split into "match", "location" and "date" extras. Started directly
 * with a name that has no arrays, it shows the name but keeps its default rows and icon.
 */
package com.zenretor.cricketworldcup;

import static com.zenretor.cricketworldcup.UserSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TeamActivityTest {

	@Test
	public void listsTheTeamsSixMatchesAndOpensATappedOne() {
		MainActivity main = start();
		// On a fresh start the home screen shows Pakistan, so this tap asks for Pakistan's team
		// screen.
		main.findViewById(R.id.home_txt).performClick();
		TeamActivity team = follow(main, TeamActivity.class);
		ListView list = team.findViewById(R.id.list_team);

		assertEquals("Pakistan", text(team.getWindow().getDecorView(), R.id.team_title));
		assertEquals(Arrays.asList("India vs Pakistan | Adelaide Oval, Adelaide | Sun Feb 15",
				"Pakistan vs West Indies | Hagley Oval, Christchurch | Sat Feb 21",
				"Pakistan vs Zimbabwe | The Gabba, Brisbane | Sun Mar 1",
				"Pakistan vs UAE | McLean Park, Napier | Wed Mar 4",
				"South Africa vs Pakistan | Eden Park, Auckland | Sat Mar 7",
				"Pakistan vs Ireland | Adelaide Oval, Adelaide | Sun Mar 15"), rows(list));
		assertEquals(R.drawable.ic_pak, icon(list));
		assertTrue(team.findViewById(R.id.team_ad) instanceof AdView);

		// The three extras checked below are the three parts of row 1.
		shadowOf(list).performItemClick(1);
		Intent started = shadowOf(team).getNextStartedActivity();
		assertEquals(LiveActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("Pakistan vs West Indies", started.getStringExtra("match"));
		assertEquals("Hagley Oval, Christchurch", started.getStringExtra("location"));
		assertEquals("Sat Feb 21", started.getStringExtra("date"));
	}

	@Test
	public void aNameThatMatchesNoTeamKeepsTheDefaults() {
		Intent intent = new Intent().putExtra("team", "Kenya");
		// The activity is built with its own intent, so no calling screen is needed.
		TeamActivity team = Robolectric.buildActivity(TeamActivity.class, intent).setup().get();
		ListView list = team.findViewById(R.id.list_team);
		assertEquals("Kenya", text(team.getWindow().getDecorView(), R.id.team_title));
		// The expected defaults, a New Zealand fixture and the ic_aus icon, come from the screen
		// itself and not from the given name.
		assertEquals("New Zealand vs Sri Lanka | Hagley Oval, Christchurch | Sat Feb 14", rows(list).get(0));
		assertEquals(R.drawable.ic_aus, icon(list));
	}

	/**
	 * Builds row 0 fresh through the adapter and reads the drawable resource its icon was created
	 * from, as recorded by Robolectric's shadow.
	 */
	static int icon(ListView list) {
		View row = list.getAdapter().getView(0, null, list);
		return shadowOf(((ImageView) row.findViewById(R.id.team_icon)).getDrawable()).getCreatedFromResId();
	}
}
