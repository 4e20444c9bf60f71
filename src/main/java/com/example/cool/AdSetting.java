package com.example.cool;

import android.app.Activity;
import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.drasarel.washingtonfootballlwp.R;

public class AdSetting extends Preference{
	
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000001";
	LinearLayout adLayout;
	AdView adView;
	
	public AdSetting(Context context) {
	    super(context, null);

	    initializeLayout();
	}
	
	public AdSetting(Context context, AttributeSet attrs) {
		super(context, attrs);
	   
	    initializeLayout();
	}
	
	private void initializeLayout(){
	    // The layout must hold a LinearLayout with id admobLayout, since onBindView looks it up
	    // and casts it.
	    setLayoutResource(R.layout.admob_preference);
	}
	
	
    @Override
    protected void onBindView(View view) {
            super.onBindView(view);

            // A recycled row still holds the banner of its last bind: keep it and load no other.
            adLayout = view.findViewById(R.id.admobLayout);
            if (adLayout.getChildCount() > 0) {
            	return;
            }

            // The cast requires this preference's context to be an Activity, otherwise a
            // ClassCastException is thrown.
            adView = new AdView((Activity)getContext());
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(AD_UNIT_ID);
            
            // Only a row without a banner gets here, so each row builds, adds and loads one banner.
            adLayout.addView(adView);
            
		    AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
    }
}
