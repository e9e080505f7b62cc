package com.lanvatix.general.knowledge.urdu.pakistan.Mynotify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.gallant.general.knowledge.urdu.pakistan.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lanvatix.general.knowledge.urdu.pakistan.activities.HomeActivity;

/**
 * Turns each incoming push message that has a notification part into a system notification that
 * opens the home screen.
 */
public class FirebaseMessagingServices extends FirebaseMessagingService {

    private static final String CHANNEL_ID = "general_knowledge";


    /**
     * Every notification reuses id 6578, so a new message replaces the one still shown instead of
     * stacking.
     */
    private void showNotification(String title, String message) {
        // Create an intent to launch your activity
        Intent intent = new Intent(this, HomeActivity.class);
        // CLEAR_TOP brings back an existing HomeActivity and removes any screens above it, rather
        // than piling another copy on the stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Create a pending intent for the notification
        PendingIntent pendingIntent;
        // From Android 12 (S) a PendingIntent must state its mutability, and creating one without
        // a flag throws there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, 1, intent, PendingIntent.FLAG_MUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 1, intent, 0); // Default behavior for other versions
        }
        // Sound
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.notification_icon) // Add the icon you want to display as the small icon
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(alarmSound)
                .setContentIntent(pendingIntent)
                .build();

        // Notify the notification
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android 8 (O) the system drops a notification whose channel does not exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    "General Knowledge", NotificationManager.IMPORTANCE_DEFAULT));
        }
        notificationManager.notify(6578, notification);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Only the notification part of the message is read; its title and body become the
        // notification text as they are.
        // A data-only message has no notification part, so nothing is shown for it.
        if (remoteMessage.getNotification() == null) return;
        String title = remoteMessage.getNotification().getTitle();
        String message = remoteMessage.getNotification().getBody();
        Log.d("checkFCm", "onMessageReceived: "+title);
        showNotification(title,message);
    }

    @Override
    public void onDeletedMessages() {

    }
}
