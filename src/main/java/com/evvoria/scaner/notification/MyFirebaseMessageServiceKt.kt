package com.evvoria.scaner.notification

/**
 * Changing this id creates a separate channel; user settings for the old one do not carry over.
 */
const val channelId = "notification_channel"
const val channelName ="com.evvoria.scaner"
/**
 * RemoteViews looks up R.layout.notification in this package.
 */
const val pkg = "com.evvoria.scaner"
