/*
 * Turns incoming push messages that carry a notification payload into a custom-layout system
 * notification that opens the splash screen when tapped. onMessageReceived pulls out the title and
 * body, generateNotification builds the tap intent, the notification and its channel, and
 * getRemoteView fills the custom layout with the text and app logo. Every post uses notification
 * id 0, so a new message replaces the one still showing.
 */
package com.evvoria.scaner.notification

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.evvoria.scaner.R
import com.evvoria.scaner.activity.splash.SplashActivity

/**
 * Shared by the builder and the channel created in generateNotification; the two must match, or on
 * Android O and later the notification targets a channel that was never created.
 */
const val channelId = "notification_channel"
const val channelName ="com.evvoria.scaner"
/**
 * Used as the package for RemoteViews, which the system UI inflates from this package's resources,
 * so it has to be this app's own package.
 */
const val pkg = "com.evvoria.scaner"

class MyFirebaseMessageService: FirebaseMessagingService() {

    /**
     * Only notification payloads are shown; data-only messages are logged and dropped. A missing
     * title or body is shown empty.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        Log.d("MyFirebaseMessageService", "start")
        if (message.notification != null) {
            Log.d("MyFirebaseMessageService", "start" + message.notification!!.title)
            generateNotification(message.notification!!.title ?: "", message.notification!!.body ?: "")
        }
    }

    @SuppressLint("RemoteViewLayout")
    fun getRemoteView(title: String, message: String): RemoteViews {
        val remoteView = RemoteViews(pkg, R.layout.notification)
        remoteView.setTextViewText(R.id.title, title)
        remoteView.setTextViewText(R.id.message, message)
        remoteView.setImageViewResource(R.id.icon, R.drawable.ic_logo_app)
        return remoteView
    }

    fun generateNotification(title: String, message: String) {
        val intent = Intent(this, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 with the same target intent means every notification gets the same
        // PendingIntent.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE)

        var builder = NotificationCompat.Builder(applicationContext, channelId)
            .setSmallIcon(R.drawable.ic_logo_app)
            .setAutoCancel(true)
            .setVibrate(longArrayOf(1000,1000,1000,1000))
            .setOnlyAlertOnce(true)
            .setContentIntent(pendingIntent)

        // Replaces the standard content area with the custom layout, so the title and body appear
        // only through R.id.title and R.id.message.
        builder = builder.setContent(getRemoteView(title, message))
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs before every notify so the channel exists on Android O and later; without a
            // channel the system does not show the notification.
            notificationManager.createNotificationChannel(NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH))
        }
        notificationManager.notify(0, builder.build())
    }
}
