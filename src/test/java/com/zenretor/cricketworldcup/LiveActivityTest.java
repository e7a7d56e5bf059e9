/*
 * Follows a user from the home kit to Pakistan's team screen, then into the live screen for its
 * second fixture. The main looper is paused, so moving its clock steps through the screen's timed
 * states. At first both spinners show and the texts are hidden. After 1500 ms the error shows and
 * the first spinner hides. At 4000 ms the second spinner hides and the start date, the not-started
 * note and the current date show.
 */
package com.zenretor.cricketworldcup;

import static com.zenretor.cricketworldcup.UserSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest {

	@Test
	public void showsTheMatchThenTheErrorThenTheStartDate() {
		MainActivity main = start();
		// A fresh home screen shows Pakistan's kit, so tapping the team name starts TeamActivity
		// for Pakistan.
		main.findViewById(R.id.home_txt).performClick();
		TeamActivity team = follow(main, TeamActivity.class);
		// Position 1 is Pakistan's second fixture, Pakistan vs West Indies.
		shadowOf((ListView) team.findViewById(R.id.list_team)).performItemClick(1);
		LiveActivity live = follow(team, LiveActivity.class);
		View screen = live.getWindow().getDecorView();

		assertEquals("Pakistan vs West Indies Live", text(screen, R.id.liveTitle));
		assertEquals("Hagley Oval, Christchurch", text(screen, R.id.live_location));
		assertTrue(live.findViewById(R.id.live1_ad) instanceof AdView);
		assertTrue(live.findViewById(R.id.live2_ad) instanceof AdView);
		assertShown(live, R.id.progressBar1, R.id.progressBar2);
		assertHidden(live, R.id.live_error, R.id.live_status, R.id.vs, R.id.current);

		// Delayed tasks run only as the paused looper's clock is moved forward.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		assertShown(live, R.id.live_error, R.id.progressBar2);
		assertHidden(live, R.id.progressBar1, R.id.live_status);

		// idleFor counts from the current clock, so this reaches 4000 ms after the screen started.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
		assertHidden(live, R.id.progressBar2);
		assertShown(live, R.id.live_status, R.id.vs, R.id.current);
		assertEquals("Match Start On: Sat Feb 21, 2015", text(screen, R.id.live_status));
		assertEquals("Match hs not started yet", text(screen, R.id.vs));
		// Only the prefix is checked, because the date that follows is the day the test runs.
		assertTrue(text(screen, R.id.current).startsWith("Current Date:   "));
	}

	static void assertShown(LiveActivity live, int... ids) {
		for (int id : ids)
			assertEquals(View.VISIBLE, live.findViewById(id).getVisibility());
	}

	static void assertHidden(LiveActivity live, int... ids) {
		// Hidden here means INVISIBLE, so these views keep their layout space; a view set to GONE
		// fails this check.
		for (int id : ids)
			assertEquals(View.INVISIBLE, live.findViewById(id).getVisibility());
	}
}
