/*
 * Posts a notification that opens MainActivity each time this broadcast arrives, unless
 * MainActivity.appIsRunning is set. It builds the notification first. On API 26 and above it then
 * registers the channel the notification needs. It always posts under the same notification id.
 */
package dev.seldelin.soft.libmasters.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import dev.seldelin.soft.libmasters.main.MainActivity
import ws.adopt.me.pets.trade.R

class PushupsBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (MainActivity.appIsRunning) {
            return
        }
        // A null context gives nothing to build the notification from, so the broadcast is
        // ignored.
        if (context != null) {
            val builder = NotificationCompat.Builder(context.applicationContext, "test_id")
            // Tapping the notification starts MainActivity; Android 12 and above require
            // PendingIntent mutability to be stated, hence FLAG_IMMUTABLE.
            builder.setContentIntent(
                PendingIntent.getActivity(
                    context, 0,
                    Intent(context.applicationContext, MainActivity::class.java),
                    PendingIntent.FLAG_IMMUTABLE
                )
            )
            builder.setSmallIcon(R.mipmap.ic_launcher_round)
            builder.setContentTitle(context.getString(R.string.app_name))
            builder.setContentText(context.getString(R.string.notification_text))
            builder.priority = NotificationCompat.PRIORITY_MAX

            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist only from API 26; creating a channel whose id already exists adds no
            // duplicate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(
                    NotificationChannel("test_id", "Name", NotificationManager.IMPORTANCE_HIGH)
                )
                builder.setChannelId("test_id")
            }
            // The fixed id 0 makes each new notification replace the previous one instead of
            // stacking.
            manager.notify(0, builder.build())
        }
    }
}
