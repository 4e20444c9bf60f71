/*
 * Checks that the app registers LiveWallpaper with Preferences as its settings screen, and that
 * the Preferences list keeps its value through Co. Co's listTest field and preferences store are
 * static and outlive each test, so the setup method resets both and points Gdx.app at a started
 * LiveWallpaper before every test. Tests open Preferences, call its listeners directly, and then
 * read Co, the "preferences" shared-preferences file and the count of interstitial log lines.
 */
package com.example.cool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.Preference;
import android.service.wallpaper.WallpaperService;
import android.view.View;
import android.widget.LinearLayout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaper;
import com.drasarel.washingtonfootballlwp.R;
import com.google.android.gms.ads.AdView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

	/**
	 * libGDX's GL start can't run here: only its step that sets Gdx.app is done. Co keeps its
	 * store for the whole run, so each test starts it as a first run would.
	 */
	@Before
	public void startLibgdx() {
		Gdx.app = new AndroidLiveWallpaper(Robolectric.setupService(LiveWallpaper.class));
		Co.listTest = "0";
		// Clearing and then flushing writes the empty store, so a "2" saved by an earlier test
		// can't show up as this test's start value.
		Co.preferences.clear();
		Co.preferences.flush();
	}

	private static Preferences open() {
		return Robolectric.buildActivity(Preferences.class).setup().get();
	}

	private static ListPreference list(Preferences screen) {
		// The list uses the same key as Co's field and the stored entry.
		return (ListPreference) screen.findPreference("listTest");
	}

	@Test
	public void packageManagerFindsTheWallpaperWithPreferencesAsItsSettings() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		List<ResolveInfo> found = context.getPackageManager().queryIntentServices(
				new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA);
		// Exactly one service in the app answers WallpaperService.SERVICE_INTERFACE.
		assertEquals(1, found.size());
		assertEquals(LiveWallpaper.class.getName(), found.get(0).serviceInfo.name);
		// WallpaperInfo reads the service's meta-data, and that names Preferences as the settings
		// activity.
		assertEquals(Preferences.class.getName(), new WallpaperInfo(context, found.get(0)).getSettingsActivity());
	}

	@Test
	public void listEntryIsKeptThroughCo() {
		ListPreference list = list(open());
		// The reset value "0" is stored and shows as the first entry.
		assertEquals("0", Co.preferences.getString("listTest"));
		assertEquals("Style 1", list.getEntry());

		// A true result means the change is accepted; the value "2" then has to appear in Co's
		// field, in Co's store and in the shared-preferences file.
		assertTrue(list.getOnPreferenceChangeListener().onPreferenceChange(list, "2"));
		assertEquals("2", Co.listTest);
		assertEquals("2", Co.preferences.getString("listTest"));
		assertEquals("2", RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE)
				.getString("listTest", null));

		// A reopened screen reads "2" back and shows the third entry, so values map 0 to Style 1
		// and 2 to Style 3.
		assertEquals("Style 3", list(open()).getEntry());
	}

	@Test
	public void changeOnAnotherPreferenceLeavesListTestAlone() {
		Preferences screen = open();
		// Index 0 of the screen is the ad preference, not the list.
		Preference ad = screen.getPreferenceScreen().getPreference(0);
		// The change is accepted, but only a change on the list writes Co.listTest.
		assertTrue(screen.onPreferenceChange(ad, "1"));
		assertEquals("0", Co.listTest);
	}

	@Test
	public void interstitialShowsOnOpenChangeAndClickAndTheAdRowHoldsOneBanner() {
		Preferences screen = open();
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
		ListPreference list = list(screen);
		list.getOnPreferenceChangeListener().onPreferenceChange(list, "1");
		list.getOnPreferenceClickListener().onPreferenceClick(list);
		shadowOf(Looper.getMainLooper()).idle();
		// One display on open, one from the change and one from the click give three once the
		// looper is idled.
		assertEquals(3, ShadowLog.getLogsForTag("InterstitialAd").size());

		Preference ad = screen.getPreferenceScreen().getPreference(0);
		View row = ad.getView(null, screen.getListView());
		// Binding again with the first row as the recycled view must not add a second banner to
		// admobLayout.
		ad.getView(row, screen.getListView());
		LinearLayout admob = row.findViewById(R.id.admobLayout);
		assertEquals(1, admob.getChildCount());
		assertTrue(admob.getChildAt(0) instanceof AdView);
	}
}
