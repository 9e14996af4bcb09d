/*
 * Starts app metrics for every process, then runs ads setup only in the main process. The ads
 * setup queues AdsInitListener on the settings manager from j2_2.b(). It runs the initialisation
 * block only when neither the c nor the d flag was already set, on the thread chosen by the flag
 * checks. It then initialises the Yandex ads SDK and starts AppOpenManager.
 */
package dev.seldelin.soft.libmasters.app

import android.app.ActivityManager
import android.app.Application
import android.os.Process
import android.os.RemoteException
import com.applovin.exoplayer2.a0_2
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import com.yandex.mobile.ads.common.MobileAds
import dev.seldelin.soft.libmasters.ads.admob.AppOpenManager
import java.util.Objects
import r2.g2_2
import r2.h2_2
import r2.i2_2
import r2.j2_2
import r2.o_2
import startup.AdsInitListener
import v3.c80
import v3.hq
import v3.k80
import v3.rr
import v3.vz
import ws.adopt.me.pets.trade.R

class MainApp : Application() {
    override fun onCreate() {
        super.onCreate()

        val config = YandexMetricaConfig.newConfigBuilder(getString(R.string.app_metrica)).build()
        YandexMetrica.activate(applicationContext, config)
        YandexMetrica.enableActivityAutoTracking(this)

        // The main process is named after the package. Comparing that name with the one found for
        // this pid keeps ads setup out of other processes, where processName differs or stays
        // null.
        val myProcessName = this.packageName
        val pid: Int = Process.myPid()
        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        var processName: String? = null
        for (processInfo in activityManager.runningAppProcesses) {
            if (processInfo.pid == pid) {
                processName = processInfo.processName
                break
            }
        }
        if (myProcessName == processName) {
            val listener = AdsInitListener
            val settingManager = j2_2.b()
            // Queue the listener; start the ads setup only if it has not been started yet
            run initialization@{
                synchronized(settingManager.a) {
                    if (settingManager.c) {
                        settingManager.b.add(listener)
                        return@initialization
                    }
                    if (settingManager.d) {
                        settingManager.a()
                        return@initialization
                    }
                    settingManager.c = true
                    settingManager.b.add(listener)
                }
                synchronized(settingManager.e) {
                    try {
                        settingManager.e(this)
                        settingManager.f.P3(i2_2(settingManager))
                        settingManager.f.X1(vz())
                        Objects.requireNonNull(settingManager.g)
                        Objects.requireNonNull(settingManager.g)
                    } catch (e: RemoteException) {
                        k80.h("MobileAdsSettingManager initialization failed", e)
                    }
                    hq.c(this)
                    // If rr.a and the hq.a8 flag are both true, g2_2 runs on executor c80.a.
                    // Otherwise, if rr.b is true, the flag picks h2_2 on c80.b or a direct d(this)
                    // call, and every other case calls d(this) here; for example, rr.a false, rr.b
                    // true and flag false ends in the direct call. Each as Boolean cast throws
                    // ClassCastException if the value is not a Boolean.
                    if ((rr.a.e() as Boolean) && (o_2.d.c.a(hq.a8) as Boolean)) {
                        k80.b("Initializing on bg thread")
                        c80.a.execute(g2_2(settingManager, this))
                    } else if (rr.b.e() as Boolean) {
                        if (o_2.d.c.a(hq.a8) as Boolean) {
                            c80.b.execute(h2_2(settingManager, this))
                        } else {
                            k80.b("Initializing on calling thread")
                            settingManager.d(this)
                        }
                    } else {
                        k80.b("Initializing on calling thread")
                        settingManager.d(this)
                    }
                }
            }
            MobileAds.initialize(this, a0_2.e)
            // Constructing AppOpenManager is enough, because its init registers it with the
            // application and with the process lifecycle.
            AppOpenManager(this)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
