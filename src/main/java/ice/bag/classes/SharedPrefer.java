package ice.bag.classes;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The game's stored choices (music, sound, high_score, watch_video) as strings in the app's
 * SharedPreferences. A save is written at once, so a read right after it sees the new value.
 */
public class SharedPrefer {
    private static final String PREFERENCES_NAME = "ice_bag";
    private final SharedPreferences preferences;

    private SharedPrefer(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPrefer getInstance(Context context) {
        return new SharedPrefer(context.getApplicationContext());
    }

    public String GetSharedPreference(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void SaveSharedPreference(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }
}
