// Stand-in for Firebase Remote Config (no server here): reads the Properties file named by -Dremoteconfig.file.
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import java.io.*;
import java.util.*;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private volatile Properties active = new Properties();
    private FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig() {}

    public static FirebaseRemoteConfig getInstance() { return INSTANCE; }

    /**
     * The interval is stored but never applied, unlike Firebase, which throttles fetches by it.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /**
     * Checks the file once, unlike Firebase, which keeps listening for server changes.
     */
    public ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener listener) {
        boolean[] removed = {false};
        try {
            Set<String> keys = changedKeys(read());
            if (!keys.isEmpty()) new Handler(Looper.getMainLooper()).post(() -> {
                if (!removed[0]) listener.onUpdate(new ConfigUpdate(keys));
            });
        } catch (IOException e) {
            // no server values: nothing to report
        }
        return () -> removed[0] = true;
    }

    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        try {
            Properties fetched = read();
            boolean changed = !changedKeys(fetched).isEmpty();
            active = fetched;
            source.setResult(changed);
        } catch (IOException e) {
            source.setException(new FirebaseRemoteConfigException("Fetch failed: " + e.getMessage()));
        }
        return source.getTask();
    }

    public String getString(String key) { return active.getProperty(key, ""); }

    private Set<String> changedKeys(Properties fetched) {
        Set<String> keys = new HashSet<>(fetched.stringPropertyNames());
        keys.addAll(active.stringPropertyNames());
        keys.removeIf(k -> Objects.equals(fetched.getProperty(k), active.getProperty(k)));
        return keys;
    }

    private static Properties read() throws IOException {
        String path = System.getProperty("remoteconfig.file");
        if (path == null) throw new IOException("remoteconfig.file is not set");
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(path)) {
            p.load(in);
        }
        return p;
    }
}
