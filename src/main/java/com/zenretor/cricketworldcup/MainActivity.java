/*
 * Hosts one screen at a time in the container view. onCreate puts up the team kits, and each
 * options-menu entry swaps in a new fragment through show. The kit screen is added only on a fresh
 * start, because after a restart the fragment manager restores the fragment that was last shown.
 */
package com.zenretor.cricketworldcup;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

/**
 * The launcher: shows the team kits first and opens each screen from the options menu.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Skipping this when there is saved state keeps the screen chosen before a restart instead
		// of resetting it to the kits.
		if (savedInstanceState == null)
			show(new TeamKitsFragment());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_kits:
			show(new TeamKitsFragment());
			return true;
		case R.id.menu_groups:
			show(new GroupsFragment());
			return true;
		case R.id.menu_venues:
			show(new VenuFragment());
			return true;
		case R.id.menu_history:
			show(new HistoryFragment());
			return true;
		case R.id.menu_facts:
			show(new FactsFragment());
			return true;
		}
		// Ids not handled in the switch go to the superclass.
		return super.onOptionsItemSelected(item);
	}

	void show(Fragment fragment) {
		// replace removes whatever fragment is in the container, so only one screen is attached
		// there. No back-stack entry is added, so Back leaves the activity rather than returning
		// to the previous screen.
		getFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
	}
}
