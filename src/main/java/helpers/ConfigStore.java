package helpers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the ad unit ids that remote config delivers, across launches. MyApplication creates it at
 * process start; a missing key reads as "".
 */
public class ConfigStore {
    private static ConfigStore instance;
    private final SharedPreferences preferences;

    public ConfigStore(Context context) {
        preferences = context.getSharedPreferences("config_store", Context.MODE_PRIVATE);
        instance = this;
    }

    public static ConfigStore getInstance() {
        return instance;
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getValue(String key) {
        return preferences.getString(key, "");
    }
}
