package com.girlfriend.datingvideocall.fakevideocall;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The picked caller: image_name, Video, Name and Number in the app's SharedPreferences. The
 * listing writes them through editor; the call screens read them back.
 */
public class AppPrefs {

    private final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public AppPrefs(Context context) {
        preferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }
}
