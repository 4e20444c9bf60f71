/*
 * Drives the Settings activity under Robolectric and checks what its views and options menu do:
 * which intent each starts, which toast follows, how ad banners enter and leave its layout, and
 * that one menu item opens Halloween. JUnit builds a new instance per test, so each test gets its
 * own activity from the controller field. Interstitial displays are counted by log lines under the
 * tag "InterstitialAd", one per show() call. Work posted to the main looper runs only when a test
 * idles that looper's shadow.
 */
package com.example.cool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.drasarel.washingtonfootballlwp.R;
import com.google.android.gms.ads.AdView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	/**
	 * setup() takes the activity through create, start and resume, so views and menus exist before
	 * any test body runs.
	 */
	private final ActivityController<Settings> controller = Robolectric.buildActivity(Settings.class).setup();
	private final Settings settings = controller.get();

	/** Starts what a view or menu click starts, and checks the intent and the toast. */
	private void assertStarts(Runnable click, String action, String uri, Integer toast) {
		// Without this reset, a toast left by an earlier click would be read as this click's
		// toast.
		ShadowToast.reset();
		click.run();
		// Takes the next intent from the queue; if nothing was started it is null and the next
		// line fails with an exception.
		Intent started = shadowOf(settings).getNextStartedActivity();
		assertEquals(action, started.getAction());
		assertEquals(uri, started.getDataString());
		// A null toast id means no toast may appear, and after the reset the latest toast text is
		// null.
		assertEquals(toast == null ? null : settings.getString(toast), ShadowToast.getTextOfLatestToast());
	}

	private Runnable click(int id) {
		return () -> settings.findViewById(id).performClick();
	}

	private Runnable menu(int id) {
		// Requires that the activity reports the item as handled.
		return () -> assertTrue(settings.onOptionsItemSelected(new RoboMenuItem(id)));
	}

	@Test
	public void opensWithFourButtonsAndShowsTheInterstitialOnceLoaded() {
		for (int id : new int[] {R.id.b_instructions, R.id.button1, R.id.button3, R.id.button4}) {
			assertTrue(((TextView) settings.findViewById(id)).getText().length() > 0);
		}
		// One log line means show() ran exactly once while the activity was set up.
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
	}

	@Test
	public void wallpaperButtonsAndMenuOpenTheChooserWithAToast() {
		String chooser = WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER;
		assertStarts(click(R.id.b_instructions), chooser, null, R.string.app_toast_text);
		assertStarts(click(R.id.button1), chooser, null, R.string.app_toast_text);
		assertStarts(menu(R.id.menu_settings), chooser, null, R.string.app_toast_text);
	}

	@Test
	public void storeLinksOpenTheMarketAndUnknownMenuIdsGoToTheSuperclass() {
		String self = "market://details?id=com.drasarel.washingtonfootballlwp";
		String publisher = "market://search?q=pub:ExampleStudio";
		assertStarts(click(R.id.button3), Intent.ACTION_VIEW, self, null);
		assertStarts(menu(R.id.menu_rate), Intent.ACTION_VIEW, self, R.string.rate);
		assertStarts(click(R.id.button4), Intent.ACTION_VIEW, publisher, null);
		assertStarts(menu(R.id.menu_apps), Intent.ACTION_VIEW, publisher, null);
		assertStarts(menu(R.id.menu_news), Intent.ACTION_VIEW, "market://details?id=com.drasarel.washingtonnewsapp", null);

		// An id no item uses must come back unhandled and start nothing.
		assertFalse(settings.onOptionsItemSelected(new RoboMenuItem(12345)));
		assertNull(shadowOf(settings).getNextStartedActivity());
	}

	@Test
	public void bannersStandInterleavedAfterResumeAndLeaveOnPause() {
		LinearLayout layout = settings.findViewById(R.id.layout_settings);
		assertEquals(4, layout.getChildCount());
		// Runs every main-looper task due within 2.5 s, which lets the banners be added.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
		assertBanners(layout);

		// Pausing brings the layout back from nine children to its four buttons, as the test name
		// says banners leave on pause.
		controller.pause();
		assertEquals(4, layout.getChildCount());
		controller.resume();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
		assertBanners(layout);
	}

	private static void assertBanners(LinearLayout layout) {
		// Four buttons plus five banners, at indexes 0, 1, 3, 5 and 7, so a banner leads the
		// layout and one follows each of the first three buttons.
		assertEquals(9, layout.getChildCount());
		for (int i = 0; i < 9; i++) {
			assertEquals(i == 0 || i == 1 || i == 3 || i == 5 || i == 7, layout.getChildAt(i) instanceof AdView);
		}
		// The last button has no banner after it.
		assertEquals(R.id.button4, layout.getChildAt(8).getId());
	}

	@Test
	public void halloweenMenuOpensTheHalloweenScreen() {
		// A PopupMenu with a null anchor is used only to obtain a real Menu the activity can
		// inflate into.
		Menu menu = new PopupMenu(settings, null).getMenu();
		assertTrue(settings.onCreateOptionsMenu(menu));
		assertEquals(5, menu.size());
		assertTrue(settings.onOptionsItemSelected(new RoboMenuItem(R.id.halloween)));
		Intent intent = shadowOf(settings).getNextStartedActivity();
		assertEquals(Halloween.class.getName(), intent.getComponent().getClassName());

		// Starts Halloween from the intent Settings produced, not a fresh one.
		Halloween halloween = Robolectric.buildActivity(Halloween.class, intent).setup().get();
		// The first child of the content view is the root of the halloween layout, a TextView.
		TextView text = (TextView) ((ViewGroup) halloween.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(halloween.getString(R.string.halloween), text.getText().toString());
	}
}
