/*
 * Checks the daily reminder: launching the app, without going past the splash, schedules one
 * repeating RTC_WAKEUP alarm for PushupsBroadcastReceiver at the local time of day of the
 * package's first install. Firing the alarm posts nothing while the activity is resumed and posts
 * one notification with the app's notification text once the activity is paused and stopped. The
 * test changes the JVM default time zone and restores it afterwards.
 */
package dev.seldelin.soft.libmasters

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import dev.seldelin.soft.libmasters.push.PushupsBroadcastReceiver
import java.util.Calendar
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The daily reminder alarm and the receiver's two branches. */
@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    /**
     * Captured when the class is built so restoreZone can put back the JVM-wide default the test
     * replaces; later tests would otherwise run in UTC+5:30.
     */
    private val zone = TimeZone.getDefault()

    @Before
    fun setUp() = AppHarness.resetProcess()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    @Test
    fun dailyAlarmAtLocalInstallTimeNotifiesOnlyWhenAppNotRunning() {
        // Installed at 07:10 UTC, which is 12:40 on a device in UTC+5:30.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        val app = RuntimeEnvironment.getApplication()
        // Set before the launch, so the install time is already in place when the app schedules
        // its alarm.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).firstInstallTime =
            1_677_654_600_000L // 2023-03-01T07:10:00Z
        val controller = AppHarness.launch(afterSplash = false)

        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // Firing a repeating alarm schedules its next run as a new entry.
        fun reminder() = alarms.scheduledAlarms.single {
            // Matches on the receiver class in the pending intent's saved intent; single fails if
            // no alarm, or more than one, targets it.
            shadowOf(it.operation).savedIntent.component?.className == PushupsBroadcastReceiver::class.java.name
        }
        val alarm = reminder()
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        // Calendar.getInstance uses the default zone set above, so the trigger instant reads 12:40
        // here where it would read 07:10 in UTC.
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(listOf(12, 40), listOf(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE)))

        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        alarms.fireAlarm(alarm)
        // Idling the main looper lets the receiver run before the notifications are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(notifications.allNotifications.isEmpty())

        controller.pause().stop()
        // Looked up again because the first entry is gone once it has fired.
        alarms.fireAlarm(reminder())
        shadowOf(Looper.getMainLooper()).idle()
        val notification = notifications.allNotifications.single()
        assertEquals(app.getString(ws.adopt.me.pets.trade.R.string.notification_text),
            notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        controller.destroy()
    }
}
