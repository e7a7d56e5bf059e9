/*
 * Shows a screen for the match, location and date passed in the starting intent, next to the
 * current device date, with two banner ads. Two delayed tasks on one Handler stage the display:
 * after 1.5 seconds the first progress bar is hidden and tv6 appears, and after 4 seconds the
 * second bar is hidden and the start date, fixed status and current date lines appear. Those text
 * views are filled at once but stay invisible until then.
 */
package com.zenretor.cricketworldcup;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Calendar;

public class LiveActivity extends Activity {
	
	TextView tv1,tv2,tv3, tv4,tv5,tv6;
	ProgressBar pb1,pb2;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		// Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7, so index 0 is filler and never read,
		// while MONTH is zero-based and needs none; for a Wednesday in March, DAY_OF_WEEK 4 gives
		// Wed and MONTH 2 gives Mar.
		String [] days={"day","Sun","Mon", "Tue", "Wed", "Thu","Fri", "Sat"};
		String [] month={"Jan","Feb","Mar", "Apr", "May", "Jun","Jul", "Aug","Sep", "Oct", "Nov", "Dec"};
		Integer [] venues_icon = {R.drawable.chrischurch, R.drawable.dunedin, R.drawable.wellington_cricket_stadium, R.drawable.auckland, R.drawable.napier_cricket_stadium, R.drawable.hamilton, R.drawable.melbourne, R.drawable.sydney_cricket_stadium, R.drawable.hobart_cricket_stadium, R.drawable.brisbane, R.drawable.perth_cricket_stadium, R.drawable.adelaide, R.drawable.nelson, R.drawable.canbera};


		Calendar c = Calendar.getInstance();
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_live);
		
		tv1 = (TextView) findViewById(R.id.liveTitle);
		tv2 = (TextView) findViewById(R.id.live_location);
		tv3 = (TextView) findViewById(R.id.live_status);
		tv4 = (TextView) findViewById(R.id.vs);
		tv5 = (TextView) findViewById(R.id.current);
		tv6 = (TextView) findViewById(R.id.live_error);
		
		pb1 = (ProgressBar) findViewById(R.id.progressBar1);
		pb2 = (ProgressBar) findViewById(R.id.progressBar2);
		
		tv3.setVisibility(android.view.View.INVISIBLE);
		tv4.setVisibility(android.view.View.INVISIBLE);
		tv5.setVisibility(android.view.View.INVISIBLE);
		tv6.setVisibility(android.view.View.INVISIBLE);
		
		// The intent must carry match, location and date extras; a missing one makes getString
		// return null and the toString call throw.
		tv1.setText(getIntent().getExtras().getString("match").toString()+" Live");
		tv2.setText(getIntent().getExtras().getString("location").toString());
		tv3.setText("Match Start On: "+getIntent().getExtras().getString("date").toString()+", 2015");
		tv5.setText("Current Date:   "+days[c.get(Calendar.DAY_OF_WEEK)]+" "+month[c.get(Calendar.MONTH)]+" "+c.get(Calendar.DAY_OF_MONTH)+", "+ c.get(Calendar.YEAR));
		tv4.setText("Match hs not started yet");
		
		
		// The no-argument Handler binds to the looper of the thread running onCreate, the main
		// thread, so both runnables may change views.
		Handler mHandler = new Handler();
		mHandler.postDelayed(new Runnable() {
	        @Override
	        public void run() {
	        	pb2.setVisibility(android.view.View.INVISIBLE);
	        	tv3.setVisibility(android.view.View.VISIBLE);
	    		tv4.setVisibility(android.view.View.VISIBLE);
	    		tv5.setVisibility(android.view.View.VISIBLE);
	        }
		 }, 4000);
		
		mHandler.postDelayed(new Runnable() {
	        @Override
	        public void run() {
	        	pb1.setVisibility(android.view.View.INVISIBLE);
	        	tv6.setVisibility(android.view.View.VISIBLE);
	        }
		 }, 1500);
		
		AdView mAdView1 = (AdView) findViewById(R.id.live1_ad);

		AdRequest adRequest1 = new AdRequest.Builder().build();

		mAdView1.loadAd(adRequest1);
		
		AdView mAdView2 = (AdView) findViewById(R.id.live2_ad);
		AdRequest adRequest2 = new AdRequest.Builder().build();
		mAdView2.loadAd(adRequest2);
		
	}
}
