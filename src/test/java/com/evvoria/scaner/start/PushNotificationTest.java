/*
 * Feeds hand-built RemoteMessage objects to MyFirebaseMessageService and checks what it posts,
 * through Robolectric's ShadowNotificationManager. The message helper builds either a notification
 * payload or a data-only one, so each test picks which kind arrives. RemoteViews from a posted
 * Notification are inflated into a FrameLayout to read its title and message. Its PendingIntent's
 * saved intent is started through Device to follow the tap. One test lowers Build.VERSION.SDK_INT
 * to Android 7 for a single call and restores it afterwards.
 */
package com.evvoria.scaner.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evvoria.scaner.Device;
import com.evvoria.scaner.R;
import com.evvoria.scaner.activity.splash.SplashActivity;
import com.evvoria.scaner.activity.start.ActivityStart;
import com.evvoria.scaner.notification.MyFirebaseMessageService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.util.ReflectionHelpers;

/** J16: a push message becomes the custom notification; its tap opens the app at its splash. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    private Device d;
    private MyFirebaseMessageService service;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        d = new Device();
        // The service is created once per test and its callback is called directly, with no
        // Firebase connection involved.
        service = Robolectric.buildService(MyFirebaseMessageService.class).create().get();
        // The shadow tracks posted notifications, so size() tells how many are shown at that
        // moment.
        notifications = shadowOf((NotificationManager) d.app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /**
     * A null title builds a data-only message; any title builds a notification message whose body
     * may itself be null.
     */
    private static RemoteMessage message(String title, String body) {
        Bundle b = new Bundle();
        b.putString("from", "sender");
        if (title != null) {
            // With "gcm.n.e" set to "1" the Firebase library treats the bundle as a notification
            // message and reads its title and body from the gcm.n keys.
            b.putString("gcm.n.e", "1");
            b.putString("gcm.n.title", title);
            b.putString("gcm.n.body", body);
        } else {
            // Only a data key and no gcm.n keys, so the message has no notification part.
            b.putString("offer", "data only");
        }
        return new RemoteMessage(b);
    }

    @Test
    public void j16MessageBecomesTheCustomNotificationWhoseTapOpensSplash() {
        service.onMessageReceived(message("New tools", "Scan to PDF is here"));
        assertEquals(1, notifications.size());
        Notification n = notifications.getAllNotifications().get(0);
        assertEquals("notification_channel", n.getChannelId());
        // contentView holds RemoteViews; apply inflates them against a parent so their TextViews
        // can be found by id.
        View shown = n.contentView.apply(d.app, new FrameLayout(d.app));
        assertEquals("New tools", ((TextView) shown.findViewById(R.id.title)).getText().toString());
        assertEquals("Scan to PDF is here", ((TextView) shown.findViewById(R.id.message)).getText().toString());
        // The user taps it: the system starts what the PendingIntent holds, the splash.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        // The saved intent names SplashActivity, and starting it through Device ends on
        // ActivityStart, where the splash forwards.
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(d.start(tap) instanceof ActivityStart);
    }

    @Test
    public void dataOnlyMessagePostsNothingAndANewMessageReplacesTheLast() {
        service.onMessageReceived(message(null, null));
        assertEquals(0, notifications.size());
        service.onMessageReceived(message("One", "first"));
        service.onMessageReceived(message("Two", "second"));
        // Two notification messages leave a single notification, so each post replaces the one
        // before.
        assertEquals(1, notifications.size());
    }

    @Test
    public void aMessageWithoutBodyAndOneOnAndroid7AreShownToo() {
        service.onMessageReceived(message("Title only", null));
        View shown = notifications.getAllNotifications().get(0).contentView.apply(d.app, new FrameLayout(d.app));
        assertEquals("Title only", ((TextView) shown.findViewById(R.id.title)).getText().toString());
        // Cleared so that the count below sees only the notification posted under the lowered SDK
        // level.
        d.app.getSystemService(NotificationManager.class).cancelAll();
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static final field set by reflection. The finally block puts the real level
        // back even if the call throws, so later tests are not run as Android 7.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.N); // no channels yet
        try {
            service.onMessageReceived(message("Old phone", "still shown"));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals(1, notifications.size());
    }
}
