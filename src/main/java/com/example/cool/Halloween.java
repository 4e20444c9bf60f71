/*
 * Activity that only inflates the halloween layout as its content when created, keeping no state.
 */
package com.example.cool;

import android.app.Activity;
import android.os.Bundle;

import com.drasarel.washingtonfootballlwp.R;

public class Halloween extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.halloween);
	}
}
