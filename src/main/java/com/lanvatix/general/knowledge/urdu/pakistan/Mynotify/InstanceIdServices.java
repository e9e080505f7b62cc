/*
 * Subclass of the push message service whose only override hands each message to the parent's
 * handling.
 */
package com.lanvatix.general.knowledge.urdu.pakistan.Mynotify;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.RemoteMessage;

public class InstanceIdServices extends FirebaseMessagingServices {

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
    }
}
