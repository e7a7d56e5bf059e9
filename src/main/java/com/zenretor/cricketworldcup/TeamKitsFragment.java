/*
 * Shows one of fourteen team images at a time with the team's name on a button, and opens
 * TeamActivity for the team on screen. The page index i is shared state. nextImage and prevImage
 * step it with wraparound and refresh both the image and the button label. The two arrow image
 * views and horizontal flings on the image move that index, while a button click or a long press
 * on the image reads it. Name and icon are parallel arrays, so entry i of each must describe the
 * same team.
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
import android.widget.Button;
import android.widget.ImageView;

public class TeamKitsFragment extends Fragment {

	ImageView imageFull;
	Button btn;
	/**
	 * Index into Name and icon for the team shown, kept in 0..13 by nextImage and prevImage.
	 */
	int i = 0;

	/**
	 * Name and icon are parallel and both hold 14 entries, and the modulo 14 and the wrap value 13
	 * in nextImage and prevImage depend on that length.
	 */
	final String[] Name = new String[] { "Pakistan", "India", "Australia",
			"England", "UAE", "New Zealand", "South Africa", "Sri Lanka",
			"Afghanistan", "Scotland", "Bangladesh", "West Indies", "Ireland",
			"Zimbabwe" };

	final Integer[] icon = new Integer[] { R.drawable.pak, R.drawable.ind,
			R.drawable.aus, R.drawable.eng, R.drawable.uae, R.drawable.nz,
			R.drawable.sa, R.drawable.sri, R.drawable.afgh, R.drawable.scot,
			R.drawable.ban, R.drawable.wi, R.drawable.ireland, R.drawable.zim };

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_home, container,
				false);

		imageFull = (ImageView) rootView.findViewById(R.id.imgFullscreen);
		ImageView iv1 = (ImageView) rootView.findViewById(R.id.img_btn1);		
		ImageView iv2 = (ImageView) rootView.findViewById(R.id.img_btn2);
		btn = (Button) rootView.findViewById(R.id.home_txt);

		// iv1 steps forward and iv2 steps back, the same steps a right-to-left or left-to-right
		// fling takes.
		iv1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				nextImage();
			}
		});
		iv2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				prevImage();
			}
		});
		btn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent(getActivity(), TeamActivity.class);
				// i is the page index, so the team sent matches the image on screen.
				intent.putExtra("team", Name[i]);
				startActivity(intent);
			}
		});
		// for gesture
		final GestureDetector gestureDetector = new GestureDetector(
				new MyGestureDetector());

		// Touches on the full image go to the gesture detector, so a horizontal fling over it can
		// change the team.
		imageFull.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return gestureDetector.onTouchEvent(event);
			}
		});
		imageFull.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				Intent intent = new Intent(getActivity(), TeamActivity.class);
				intent.putExtra("team", Name[i]);
				startActivity(intent);
				return false;
			}
		});
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	void nextImage() {
		// Steps forward with wraparound: from 13, 14 % 14 gives 0, returning to the first entry.
		i = i + 1;
		i = i % 14;
		imageFull.setImageResource(icon[i]);
		btn.setText(Name[i]);
	}

	void prevImage() {
		// Stepping back from 0 gives -1, which is replaced by 13. The modulo that follows leaves
		// values in 0..13 unchanged.
		i = i - 1;
		if (i < 0)
			i = 13;
		i = i % 14;
		imageFull.setImageResource(icon[i]);
		btn.setText(Name[i]);
	}

	private class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
		private static final int SWIPE_MIN_DISTANCE = 120;
		private static final int SWIPE_MAX_OFF_PATH = 250;
		private static final int SWIPE_THRESHOLD_VELOCITY = 200;

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			System.out.println(" in onFling() :: ");
			// A fling that drifts more than 250 pixels vertically is ignored, so mostly vertical
			// swipes do not turn pages.
			if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
				return false;

			// right to left swipe .. go to next page
			if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE
					&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
				// Example: a finger moving from x 400 to x 250 at 300 pixels per second covers
				// 150, above 120, and beats the 200 speed limit, so the next team shows.
				nextImage();
			} 
			// left to right swipe .. go to prev page
			else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
					&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
				prevImage();
			}
			return super.onFling(e1, e2, velocityX, velocityY);
		}
	}
}
