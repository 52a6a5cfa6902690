/*
 * Posts download notifications to the status bar: notifyProgress repeatedly posts an ongoing
 * progress notification under an id, and finishNotification replaces it under the same id with one
 * the user can dismiss. Both post only when the boolean preference "notification" is true, and
 * both go through the shared notificationManager.
 */
package com.welrobex.app.videodownloader.utils

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context

import androidx.core.app.NotificationCompat

import com.welrobex.app.videodownloader.R
import com.welrobex.app.videodownloader.YYApplication

//手机状态栏的通知
object NotificationUtil {

    /** The one channel the download notifications are created on and posted to. */
    const val DOWNLOAD_PROGRESS_CHANNEL_ID = "download_notification"

    val notificationManager =
        (YYApplication.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Suppress("DEPRECATION")
    private val defaultBuilder = NotificationCompat.Builder(YYApplication.context)
        .setSmallIcon(R.drawable.notify_icon)

    fun finishNotification(id: Int, title: String?, message: String?, pending: PendingIntent?) {
        println("finishNotification: $id, $pending")
        val notification: NotificationCompat.Builder

        // Cancelling comes before the preference check, so a progress notification under this id
        // is removed even when notifications are turned off.
        notificationManager.cancel(id)
        if (!PreferenceUtil.getBoolean("notification")) {

            return
        }
        
        
        // The channel string equals DOWNLOAD_PROGRESS_CHANNEL_ID, so the finish notice lands on
        // the same channel as progress posts made through the short overload.
        notification = NotificationCompat.Builder(
            YYApplication.context, "download_notification"
        )
        notification.setSmallIcon(R.drawable.notify_icon)
        notification.setContentText(message)
        notification.setOngoing(false)
        notification.setAutoCancel(true)
        title?.let { notification.setContentTitle(it) }
        pending?.let { notification.setContentIntent(it) }

        notificationManager.notify(id, notification.build())

    }

    /**
     * This overload fills in the download channel. Progress defaults to 0, which shows an
     * indeterminate bar, while 40 shows 40 of 100.
     */
    fun notifyProgress(id: Int, progress: Int = 0, title:String,messageTitle:String? = null) {
        notifyProgress(id, progress, DOWNLOAD_PROGRESS_CHANNEL_ID, title, messageTitle)
    }

    fun notifyProgress(id: Int, progress: Int, channelId: String, title:String,messageTitle:String?) {
        if (!PreferenceUtil.getBoolean("notification")) {
            return
        }
        val notification = NotificationCompat.Builder(
            YYApplication.context, channelId
        ).apply {
            setSmallIcon(R.drawable.notify_icon)
            setContentTitle(title)
            // Indeterminate until some progress is known
            setProgress(100, progress, progress <= 0)
            setOngoing(true)
            // Repeated updates to the same id refresh the bar without sounding or vibrating again.
            setOnlyAlertOnce(true)
            priority = NotificationCompat.PRIORITY_LOW
            val style = NotificationCompat.InboxStyle()
            style.setBigContentTitle(messageTitle)
            setStyle(style)
        }
        notificationManager.notify(id, notification.build())
    }

}
