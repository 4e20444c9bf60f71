/*
 * Keeps one setting, listTest, in the libGDX preferences store named "preferences": load writes
 * the default "0" first if the key is absent; save stores and flushes it.
 */
package com.example.cool;

import com.badlogic.gdx.Gdx;

public class Co {
	public final static com.badlogic.gdx.Preferences preferences = Gdx.app.getPreferences("preferences");
	public static String listTest = "0";
	
	public static void load(){
		if(!preferences.contains("listTest")) save();
		listTest = preferences.getString("listTest", "0");
	}
	
	public static void save(){
		preferences.putString("listTest", listTest);
		preferences.flush();
	}
}
