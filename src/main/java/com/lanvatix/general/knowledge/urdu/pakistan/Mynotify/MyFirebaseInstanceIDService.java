/*
 * Declares a service with no work of its own; onBind returns null, so no client can bind to it.
 */
package com.lanvatix.general.knowledge.urdu.pakistan.Mynotify;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MyFirebaseInstanceIDService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
