// Stand-in for Google's ads SDK, which no registry reached here serves: only the members the app calls.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
