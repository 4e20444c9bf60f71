/*
 * Shows a settings screen built from an XML resource and backed by the private shared preferences
 * file "preferences", and keeps the list entry "listTest" in step with the static value in Co. On
 * create, Co.load runs before the list index is set, so the stored choice is shown; each change is
 * written back through Co.save. The create step, a list change and a list click each build their
 * own interstitial ad, and a listener shows it as soon as it loads.
 */
package com.example.cool;

import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.drasarel.washingtonfootballlwp.R;

public class Preferences extends PreferenceActivity
implements Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener
{
    private ListPreference listTest;
    
    private static final String inter = "ca-app-pub-0000000000000000/0000000002";
    
    private InterstitialAd interstitial, interstitial1, interstitial2;
    
    /** Sets up the preference screen and loads an interstitial ad. */
   @Override
   protected void onPostCreate(Bundle savedInstanceState  ) {
      super.onPostCreate(savedInstanceState);
      
      getPreferenceManager().setSharedPreferencesName("preferences");
      getPreferenceManager().setSharedPreferencesMode(MODE_PRIVATE);
      addPreferencesFromResource(R.xml.preferences);
      
      Co.load();
      listTest = (ListPreference) findPreference("listTest");
      // Co.listTest holds the entry index as text, so "2" selects the third entry; text that is
      // not a number throws NumberFormatException.
      listTest.setValueIndex(Integer.valueOf(Co.listTest));
      listTest.setOnPreferenceChangeListener(this);
      listTest.setOnPreferenceClickListener(this);

      // Interstitial ads
      interstitial = new InterstitialAd(Preferences.this);
      interstitial.setAdUnitId(inter);
      AdRequest adRequest = new AdRequest.Builder().build();
      interstitial.loadAd(adRequest);
      // onAdLoaded shows the ad once loading ends, so it appears without any user action.
      interstitial.setAdListener(new AdListener() {
          @Override
          public void onAdLoaded() {
              displayInterstitial();
          }
      });
   }
   
   
   @Override
   public void onBackPressed() {
    	super.onBackPressed();
}
   
   public void displayInterstitial() {
	    // The isLoaded check makes a call before loading ends do nothing.
	    if (interstitial.isLoaded()) {
	        interstitial.show();
	    }
	}
   
   public void displayInterstitial1() {
	    if (interstitial1.isLoaded()) {
	        interstitial1.show();
	    }
	}
   
   public void displayInterstitial2() {
	    if (interstitial2.isLoaded()) {
	        interstitial2.show();
	    }
	}
   
	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		// newValue is the chosen entry value, stored in Co and saved at once.
		if(preference == listTest){
			Co.listTest = newValue.toString();
			listTest.setValueIndex(Integer.valueOf(Co.listTest));
			Co.save();
			// Interstitial ads
		      interstitial1 = new InterstitialAd(Preferences.this);
		      interstitial1.setAdUnitId(inter);
		      AdRequest adRequest1 = new AdRequest.Builder().build();
		      interstitial1.loadAd(adRequest1);
		      interstitial1.setAdListener(new AdListener() {
		          @Override
		          public void onAdLoaded() {
		              displayInterstitial1();
		          }
		      });
	        }
		
		// Returning true lets the framework also persist the new value.
		return true;
	}


	@Override
	public boolean onPreferenceClick(Preference preference) {
		
		      // Each click on the list builds and loads a fresh interstitial2.
		      interstitial2 = new InterstitialAd(Preferences.this);
		      interstitial2.setAdUnitId(inter);
		      AdRequest adRequest2 = new AdRequest.Builder().build();
		      interstitial2.loadAd(adRequest2);
		      interstitial2.setAdListener(new AdListener() {
		          @Override
		          public void onAdLoaded() {
		              displayInterstitial2();
		          }
		      });
	        
		// Returning false keeps the default click handling, so the list still opens.
		return false;
	}
	
  }
