/*
 * Drives the groups screen through the options menu. It checks the title, the seven rows of a
 * group and a row's icon. It also checks that either arrow button swaps between groups A and B,
 * and that tapping a row starts TeamActivity with the team's name in the "team" extra. The fields
 * are set per test instance, so each test starts on group A of a fresh app.
 */
package com.zenretor.cricketworldcup;

import static com.zenretor.cricketworldcup.UserSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GroupsFragmentTest {

	/**
	 * JUnit makes a new instance for every test method, so these fields are rebuilt for each test.
	 */
	MainActivity activity = start();
	View screen = open(activity, R.id.menu_groups).getView();
	ListView list = screen.findViewById(R.id.list_grouping);

	@Test
	public void showsGroupAAndOpensATappedTeamOfTheGroupOnScreen() {
		assertEquals("GROUP A", text(screen, R.id.groups_title));
		assertEquals(Arrays.asList("New Zealand", "Sri Lanka", "Australia", "England", "Scotland", "Afghanistan",
				"Bangladesh"), rows(list));
		// Row 6 of group A is Bangladesh; building the row view straight from the adapter reads
		// its icon without scrolling.
		ImageView icon = list.getAdapter().getView(6, null, list).findViewById(R.id.groups_icon);
		assertEquals(R.drawable.ic_bang, shadowOf(icon.getDrawable()).getCreatedFromResId());

		// This moves to group B, where position 3 is expected to be Pakistan.
		screen.findViewById(R.id.groups_btn2).performClick();
		shadowOf(list).performItemClick(3);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(TeamActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("Pakistan", started.getStringExtra("team"));
	}

	@Test
	public void eitherArrowSwapsTheGroupBothWays() {
		// Each arrow toggles the group, so pressing the same arrow twice comes back to group A.
		screen.findViewById(R.id.groups_btn1).performClick();
		assertEquals("GROUP B", text(screen, R.id.groups_title));
		assertEquals("South Africa", rows(list).get(0));
		screen.findViewById(R.id.groups_btn1).performClick();
		assertEquals("GROUP A", text(screen, R.id.groups_title));
		assertEquals("New Zealand", rows(list).get(0));
		screen.findViewById(R.id.groups_btn2).performClick();
		// UAE is expected as the last of group B's seven rows, at index 6.
		assertEquals("UAE", rows(list).get(6));
		screen.findViewById(R.id.groups_btn2).performClick();
		// Two presses of btn2 are back on group A, where position 2 is Australia.
		shadowOf(list).performItemClick(2);
		assertEquals("Australia", shadowOf(activity).getNextStartedActivity().getStringExtra("team"));
	}
}
