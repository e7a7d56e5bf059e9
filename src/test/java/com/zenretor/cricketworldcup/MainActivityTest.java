/*
 * Checks that the app opens on the kit screen and that each menu entry puts its own fragment class
 * in the container.
 */
package com.zenretor.cricketworldcup;

import static com.zenretor.cricketworldcup.UserSteps.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void opensOnTeamKitsAndTheMenuOpensEachScreen() {
		MainActivity activity = start();
		assertTrue(activity.getFragmentManager().findFragmentById(R.id.container) instanceof TeamKitsFragment);
		// entries and screens are parallel arrays paired by index. Kits comes last so it is tested
		// as a switch back from another screen, not only as the starting one.
		int[] entries = { R.id.menu_groups, R.id.menu_venues, R.id.menu_history, R.id.menu_facts, R.id.menu_kits };
		Class<?>[] screens = { GroupsFragment.class, VenuFragment.class, HistoryFragment.class, FactsFragment.class,
				TeamKitsFragment.class };
		for (int k = 0; k < entries.length; k++)
			assertEquals(screens[k], open(activity, entries[k]).getClass());
	}
}
