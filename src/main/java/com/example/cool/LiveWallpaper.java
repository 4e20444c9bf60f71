package com.example.cool;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

/** The app's live wallpaper: starting it sets libGDX going, which sets Gdx.app for Co. */
public class LiveWallpaper extends AndroidLiveWallpaperService {

	/**
	 * Tests set Gdx.app themselves instead, since libGDX's GL start can't run under Robolectric.
	 */
	@Override
	public void onCreateApplication() {
		super.onCreateApplication();
		// The app has no scene of its own, so the listener draws nothing.
		initialize(new ApplicationAdapter() {}, new AndroidApplicationConfiguration());
	}
}
