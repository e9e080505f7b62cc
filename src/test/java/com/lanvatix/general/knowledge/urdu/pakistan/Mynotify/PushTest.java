/*
 * Drives the app's Firebase messaging services under Robolectric. A notification message must
 * become one posted notification under id 6578, with a registered channel, the message's title and
 * text, and a tap intent that opens HomeActivity. A later message must replace it under the same
 * id, and a data-only message must add nothing. The instance-id service must refuse binding.
 */
package com.lanvatix.general.knowledge.urdu.pakistan.Mynotify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lanvatix.general.knowledge.urdu.pakistan.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private static RemoteMessage message(String title, String body) {
        Bundle data = new Bundle();
        // The gcm.n. keys are how Firebase carries a notification payload inside the data bundle.
        // That gives this RemoteMessage a title and body, as a message sent from the console would
        // have.
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", title);
        data.putString("gcm.n.body", body);
        return new RemoteMessage(data);
    }

    @Test
    public void messagesBecomeNotification6578OpeningHome() {
        Robolectric.buildService(FirebaseMessagingServices.class).create().get().onMessageReceived(message("GK", "New quiz"));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(6578);
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
        assertEquals("GK", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New quiz", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), opens.getComponent().getClassName());

        // InstanceIdServices is driven through its FirebaseMessagingService type, and its messages
        // must land on the same notification id as the first service's.
        FirebaseMessagingService parent = Robolectric.buildService(InstanceIdServices.class).create().get();
        parent.onMessageReceived(message("Update", "Second"));
        Bundle dataOnly = new Bundle();
        dataOnly.putString("quiz", "7");
        parent.onMessageReceived(new RemoteMessage(dataOnly));
        // Three messages leave one notification. The second reused id 6578, and the data-only one,
        // which has no gcm.n. keys, posted nothing new.
        assertEquals(1, shadowOf(manager).size());
        assertEquals("Second", shadowOf(manager).getNotification(6578).extras.getString(Notification.EXTRA_TEXT));

        assertNull(Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get().onBind(new Intent()));
    }
}
