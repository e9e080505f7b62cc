package helpers;

import android.content.Context;
import android.content.SharedPreferences;

/** Remembers logged events, such as the main category last opened, for later screens. */
public class AppHelper {
    private final SharedPreferences preferences;

    public AppHelper(Context context) {
        preferences = context.getSharedPreferences("app_helper", Context.MODE_PRIVATE);
    }

    public static AppHelper getInstance(Context context) {
        return new AppHelper(context);
    }

    public void logEvent(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** The last value logged under key, or "" when there is none. */
    public String getString(String key) {
        return preferences.getString(key, "");
    }
}
