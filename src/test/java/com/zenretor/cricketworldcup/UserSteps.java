package com.zenretor.cricketworldcup;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** What a user does in the tests: start the app, open a screen from its menu, tap, swipe, read. */
final class UserSteps {

	static MainActivity start() {
		return Robolectric.setupActivity(MainActivity.class);
	}

	static Fragment open(MainActivity activity, int menuId) {
		// Acts like tapping the menu item, so it reaches onOptionsItemSelected.
		activity.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, menuId, 0);
		// commit() runs later; idling the main looper applies the transaction before the container
		// is read.
		shadowOf(Looper.getMainLooper()).idle();
		return activity.getFragmentManager().findFragmentById(R.id.container);
	}

	/** Starts the activity that from started last, with the intent it was given. */
	static <T extends Activity> T follow(Activity from, Class<T> type) {
		// Robolectric records started activities without launching them. This builds one from the
		// recorded intent and consumes that intent.
		return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
	}

	static void swipe(View view, float fromX, float toX) {
		long t = SystemClock.uptimeMillis();
		// Down, move and up come 50 ms apart at y 100. A fromX larger than toX, as in 300 to 50,
		// moves left.
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 100, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, 100, 0));
	}

	static String text(View root, int id) {
		// Throws if the id is missing or the view is not a TextView.
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** Each row of the list as the texts of its views, joined by " | ". */
	static List<String> rows(ListView list) {
		List<String> rows = new ArrayList<String>();
		// Rows are built fresh, so rows off screen are read too.
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			rows.add(texts(list.getAdapter().getView(i, null, list)));
		return rows;
	}

	static String texts(View view) {
		if (view instanceof TextView)
			return ((TextView) view).getText().toString();
		List<String> texts = new ArrayList<String>();
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				String text = texts(((ViewGroup) view).getChildAt(i));
				// Images and blank texts give "" and add no separator. For example, icon plus
				// three texts give "India vs Pakistan | Adelaide Oval, Adelaide | Sun Feb 15".
				if (!text.isEmpty())
					texts.add(text);
			}
		return String.join(" | ", texts);
	}
}
