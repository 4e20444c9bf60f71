// Stand-in for Google's ads SDK, which no registry reached here serves: only the members the app calls.
package com.google.android.gms.ads;

public final class AdRequest {
	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
