/*
 * Checks the kit pager on the home screen. Arrow buttons and horizontal swipes step through the
 * teams, and the name and kit image change together. Paging wraps at both ends. A click on the
 * name and a long click on the image each start TeamActivity for the team shown.
 */
package com.zenretor.cricketworldcup;

import static com.zenretor.cricketworldcup.UserSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TeamKitsFragmentTest {

	MainActivity activity = start();
	/**
	 * The fragment is read back from the container because MainActivity adds it on a fresh start.
	 */
	View screen = activity.getFragmentManager().findFragmentById(R.id.container).getView();
	ImageView kit = screen.findViewById(R.id.imgFullscreen);

	@Test
	public void arrowsAndSwipesPageTheKitsAndTheTeamShownOpens() {
		// From the starting team, Pakistan, btn1 steps forward to India.
		screen.findViewById(R.id.img_btn1).performClick();
		assertEquals("India", text(screen, R.id.home_txt));
		// A right-to-left swipe (x from 300 to 50) steps forward to Australia; the opposite swipe
		// steps back.
		swipe(kit, 300, 50);
		assertEquals("Australia", text(screen, R.id.home_txt));
		assertEquals(R.drawable.aus, shadowOf(kit.getDrawable()).getCreatedFromResId());
		swipe(kit, 50, 300);
		assertEquals("India", text(screen, R.id.home_txt));

		screen.findViewById(R.id.home_txt).performClick();
		assertTeamActivityFor("India");
		// getNextStartedActivity consumes each started intent, so the second check sees only the
		// long click's intent.
		kit.performLongClick();
		assertTeamActivityFor("India");
	}

	@Test
	public void kitPagingWrapsBothWays() {
		// btn2 steps back from Pakistan and wraps to Zimbabwe; btn1 then wraps forward to Pakistan
		// again.
		screen.findViewById(R.id.img_btn2).performClick();
		assertEquals("Zimbabwe", text(screen, R.id.home_txt));
		assertEquals(R.drawable.zim, shadowOf(kit.getDrawable()).getCreatedFromResId());
		screen.findViewById(R.id.img_btn1).performClick();
		assertEquals("Pakistan", text(screen, R.id.home_txt));
		assertEquals(R.drawable.pak, shadowOf(kit.getDrawable()).getCreatedFromResId());
	}

	void assertTeamActivityFor(String team) {
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(TeamActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(team, started.getStringExtra("team"));
	}
}
