/*
 * Sends broadcasts to LocalPushManager at a chosen local time and reads what the shadow
 * notification manager holds. The tests expect a daytime push to show its message, a fixed title
 * and a tap intent for MainNativeActivity. They also expect one notification per type, and none at
 * 3:30 or once push_day is saved as false.
 */
package com.zalmenex.tennis;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class LocalPushManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager shown =
            shadowOf(context.getSystemService(NotificationManager.class));

    // Makes the local time hour:30, then sends a push.
    private void pushAt(int hour, int type) {
        // Minutes to add to UTC so local time is hour:30, kept in 0..1439; at 10:00 UTC, hour 12
        // gives (750 - 600 + 1440) % 1440 = 150, so GMT+02:30.
        int minutes = (hour * 60 + 30 - LocalTime.now(ZoneOffset.UTC).toSecondOfDay() / 60 + 1440) % 1440;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT+%02d:%02d", minutes / 60, minutes % 60)));
        context.sendBroadcast(new Intent(context, LocalPushManager.class)
                .putExtra("message", "Match " + type).putExtra("type", type));
        // Runs the queued delivery so the receiver has acted before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pushPostsOneNotificationPerType() {
        pushAt(12, 3);
        Notification push = shown.getNotification(2237);
        assertEquals("Match 3", push.extras.getCharSequence(Notification.EXTRA_TEXT));
        assertEquals("冠军网球", push.extras.getCharSequence(Notification.EXTRA_TITLE));
        assertEquals(MainNativeActivity.class.getName(),
                shadowOf(push.contentIntent).getSavedIntent().getComponent().getClassName());

        pushAt(12, 3);
        pushAt(12, 5);
        // The repeat of type 3 replaces the first notification and type 5 adds one, giving two.
        assertEquals(2, shown.size());
    }

    @Test
    public void nightAndPushDaySettingDropPushes() {
        pushAt(3, 3);
        assertEquals(0, shown.size());

        context.getSharedPreferences("ten_save", Context.MODE_PRIVATE).edit().putBoolean("push_day", false).commit();
        pushAt(12, 3);
        assertEquals(0, shown.size());
    }
}
