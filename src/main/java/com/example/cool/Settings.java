/*
 * Settings screen for a live wallpaper: buttons and menu items start the system live wallpaper
 * chooser, store pages or another activity, and the screen also shows ads. onCreate starts loading
 * one interstitial, which shows itself as soon as it loads, and five banners that are not yet
 * attached to the layout. onResume posts mLaunchTask to mHandler with a 2500 ms delay, and that
 * task inserts the banners among the layout's children. onPause cancels a pending task and
 * detaches the banners, so each resume starts from a layout with no banners in it.
 */
package com.example.cool;

import android.app.Activity;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.drasarel.washingtonfootballlwp.R;

public class Settings extends Activity implements View.OnClickListener {

	/**
	 * Bound in onCreate; all four share this activity's onClick.
	 */
	Button b1, b2, b3, b4;
	AppWidgetManager mAppWidgetManager;
	AppWidgetHost mAppWidgetHost;
	final int APPWIDGET_HOST_ID = 2048;
	final int REQUEST_PICK_APPWIDGET = 0;

	private static final String inter = "ca-app-pub-0000000000000000/1111111111";
	private InterstitialAd interstitial, interstitial1, interstitial2,
			interstitial5;
	private static final String bann = "ca-app-pub-0000000000000000/0000000000";
	/**
	 * Runs mLaunchTask; onResume posts it and onPause cancels it.
	 */
	Handler mHandler = new Handler();
	Handler mHandler1 = new Handler();
	Handler mHandler2 = new Handler();

	/* Banner views */
	private AdView adView, adView1, adView2, adView3, adView4;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings_layout);

		interstitial5 = new InterstitialAd(Settings.this);
		interstitial5.setAdUnitId(inter);
		// Create ad request.
		AdRequest adRequest5 = new AdRequest.Builder().build();
		// Begin loading your interstitial.
		interstitial5.loadAd(adRequest5);
		// Shows the interstitial over this screen as soon as loading finishes, with no user
		// action; displayInterstitial5 checks isLoaded again before calling show.
		interstitial5.setAdListener(new AdListener() {
			public void onAdLoaded() {
				displayInterstitial5();
			}
		});

		b1 = findViewById(R.id.b_instructions);
		b2 = findViewById(R.id.button1);
		b3 = findViewById(R.id.button3);
		b4 = findViewById(R.id.button4);

		b1.setOnClickListener(this);
		b2.setOnClickListener(this);
		b3.setOnClickListener(this);
		b4.setOnClickListener(this);

		LinearLayout settingsLayout = findViewById(R.id.layout_settings);

		settingsLayout.removeView(adView);
		settingsLayout.removeView(adView1);
		settingsLayout.removeView(adView2);
		settingsLayout.removeView(adView3);
		settingsLayout.removeView(adView4);

		// The five banners use the same unit and size and start loading here, but nothing adds
		// them to the layout until mLaunchTask runs.
		adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(bann);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		adView1 = new AdView(this);
		adView1.setAdSize(AdSize.SMART_BANNER);
		adView1.setAdUnitId(bann);
		AdRequest adRequest1 = new AdRequest.Builder().build();
		adView1.loadAd(adRequest1);

		adView2 = new AdView(this);
		adView2.setAdSize(AdSize.SMART_BANNER);
		adView2.setAdUnitId(bann);
		AdRequest adRequest2 = new AdRequest.Builder().build();
		adView2.loadAd(adRequest2);

		adView3 = new AdView(this);
		adView3.setAdSize(AdSize.SMART_BANNER);
		adView3.setAdUnitId(bann);
		AdRequest adRequest3 = new AdRequest.Builder().build();
		adView3.loadAd(adRequest3);

		adView4 = new AdView(this);
		adView4.setAdSize(AdSize.SMART_BANNER);
		adView4.setAdUnitId(bann);
		AdRequest adRequest4 = new AdRequest.Builder().build();
		adView4.loadAd(adRequest4);

	}

	@Override
	public void onClick(View v) {

		// b_instructions and button1 do exactly the same thing.
		switch (v.getId()) {

		case R.id.b_instructions:

			Intent intent4 = new Intent();
			// The toast is shown right after the chooser starts, so it appears on top of the
			// chooser.
			intent4.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
			startActivity(intent4);
			Toast.makeText(getApplicationContext(), getResources()
					.getString(R.string.app_toast_text), Toast.LENGTH_SHORT).show();

			break;

		case R.id.button1:

			Intent intent1 = new Intent();
			intent1.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
			startActivity(intent1);
			Toast.makeText(getApplicationContext(), getResources()
					.getString(R.string.app_toast_text), Toast.LENGTH_SHORT).show();

			break;

		case R.id.button3:

			// Opens the store details page for this app's own package.
			Intent moreApp4 = new Intent(Intent.ACTION_VIEW);
			moreApp4.setData(Uri
					.parse("market://details?id=com.drasarel.washingtonfootballlwp"));
			startActivity(moreApp4);

			break;

		case R.id.button4:

			Intent moreApp = new Intent(Intent.ACTION_VIEW);
			moreApp.setData(Uri
					.parse("market://search?q=pub:ExampleStudio"));
			startActivity(moreApp);

			break;
		}
	}
	

	@Override
	public void onPause() {
		super.onPause();
		// Without this, leaving within 2.5 s of resuming would still let the task add banners to a
		// paused screen.
		mHandler.removeCallbacks(mLaunchTask);

		LinearLayout settingsLayout = findViewById(R.id.layout_settings);

		// Detaching here means the next onResume and mLaunchTask start from a layout with no
		// banners in it.
		settingsLayout.removeView(adView);
		settingsLayout.removeView(adView1);
		settingsLayout.removeView(adView2);
		settingsLayout.removeView(adView3);
		settingsLayout.removeView(adView4);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();

	}

	
	public void displayInterstitial() {
		// Nothing is shown unless the ad has finished loading.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}

	}

	public void displayInterstitial1() {
		if (interstitial1.isLoaded()) {
			interstitial1.show();
		}

	}

	public void displayInterstitial5() {
		if (interstitial5.isLoaded()) {
			interstitial5.show();
		}

	}

	@Override
	public void onResume() {
		super.onResume();

		LinearLayout settingsLayout = findViewById(R.id.layout_settings);

		settingsLayout.removeView(adView);
		settingsLayout.removeView(adView1);
		settingsLayout.removeView(adView2);
		settingsLayout.removeView(adView3);
		settingsLayout.removeView(adView4);

		// onResume and onPause alternate, and onPause removes the task, so at most one task is
		// pending at a time.
		mHandler.postDelayed(mLaunchTask, 2500);

	}

	// Create runnable for posting
	final Runnable mLaunchTask = new Runnable() {
		public void run() {

			LinearLayout settingsLayout = findViewById(R.id.layout_settings);

			// Removing first keeps addView from failing when a banner still has this layout as its
			// parent.
			settingsLayout.removeView(adView);
			settingsLayout.removeView(adView1);
			settingsLayout.removeView(adView2);
			settingsLayout.removeView(adView3);
			settingsLayout.removeView(adView4);

			// Example with original children c0, c1, c2: the five inserts give A0 A1 c0 A2 c1 A3
			// c2 A4. Index 7 is valid only if the layout already had at least three children,
			// because that index must not exceed the child count (3 + 4 = 7).
			settingsLayout.addView(adView, 0);
			settingsLayout.addView(adView1, 1);
			settingsLayout.addView(adView2, 3);
			settingsLayout.addView(adView3, 5);
			settingsLayout.addView(adView4, 7);

		}
	};

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();
		Context context = getApplicationContext();
		// Handled items fall through to return true; unknown ids go to the superclass.
		switch (id) {

		case R.id.halloween:

			// Starts the Halloween activity inside this app.
			Intent halloween = new Intent(this, Halloween.class);
			startActivity(halloween);

			break;

		case R.id.menu_rate:

			Intent rate = new Intent(Intent.ACTION_VIEW);
			rate.setData(Uri
					.parse("market://details?id=com.drasarel.washingtonfootballlwp"));
			// The toast is shown right after the store page is started.
			startActivity(rate);

			Toast.makeText(context, getResources()
					.getString(R.string.rate), Toast.LENGTH_SHORT).show();

			break;

		case R.id.menu_settings:
			Intent intent2 = new Intent();
			intent2.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
			startActivity(intent2);

			Toast.makeText(context, getResources()
					.getString(R.string.app_toast_text), Toast.LENGTH_SHORT).show();

			break;

		case R.id.menu_apps:

			Intent moreApps = new Intent(Intent.ACTION_VIEW);
			moreApps.setData(Uri
					.parse("market://search?q=pub:ExampleStudio"));
			startActivity(moreApps);

			break;

		case R.id.menu_news:

			Intent news = new Intent(Intent.ACTION_VIEW);
			// Opens the store page of a different package.
			news.setData(Uri
					.parse("market://details?id=com.drasarel.washingtonnewsapp"));
			startActivity(news);
			break;

		default:
			return super.onOptionsItemSelected(item);
		}

		return true;
	}

}
