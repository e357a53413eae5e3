/*
 * Broadcast receiver that turns a received intent into a notification opening MainNativeActivity,
 * unless settings stored in the "ten_save" preferences suppress it. The "push_day" flag switches
 * every push off, and "push_night" adds a time-of-day filter. The notification text and id come
 * from the intent's extras.
 */
package com.zalmenex.tennis;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import java.util.Calendar;

public class LocalPushManager extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Both flags default to true when they were never saved, so pushes are
        // on by default.
        SharedPreferences preferences = context.getSharedPreferences("ten_save", Context.MODE_PRIVATE);
        boolean pushDay = preferences.getBoolean("push_day", true);
        boolean pushNight = preferences.getBoolean("push_night", true);

        if (!pushDay) {
            return;
        }

        // When this flag is set, hours 22–23 and 0–7 are dropped: at 21:30 the hour is 21 and the
        // push shows, at 07:59 the hour is 7 and it is dropped.
        if (pushNight) {
            int nowHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            if (nowHour > 21 || nowHour < 8) return;
        }

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every push reuse one PendingIntent for the
        // same launch intent.
        PendingIntent pi = PendingIntent.getActivity(context,
                0,
                new Intent(context, MainNativeActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT);
        // The sender must put a "message" string, used as both ticker and body, and an int "type"
        // into the extras.
        Bundle extras = intent.getExtras();

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setSmallIcon(R.drawable.ic_push);
        builder.setTicker(extras.getString("message"));
        builder.setWhen(System.currentTimeMillis());
        builder.setNumber(1);
        builder.setContentTitle("冠军网球");
        builder.setContentText(extras.getString("message"));
        builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
        builder.setContentIntent(pi);
        builder.setAutoCancel(true);

        Notification notification = builder.build();
        // The id is type plus 2234 (type 3 gives 2237), so a new push of the same type replaces
        // the shown one while other types stay.
        notificationManager.notify(extras.getInt("type") + 2234, notification);
    }
}
