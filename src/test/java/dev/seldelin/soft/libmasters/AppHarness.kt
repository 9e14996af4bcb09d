package dev.seldelin.soft.libmasters

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.InitializationProvider
import app.ads.AdManager
import app.ads.InterstitialAdHelper
import app.billing.subs.CacheHolder
import com.android.billingclient.api.BillingClient
import dev.seldelin.soft.libmasters.main.MainActivity
import dev.seldelin.soft.libmasters.subs.SubFragment
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import repository.AppPrefs
import stubserver.StubServer
import ws.adopt.me.pets.trade.R

/** Test helper: the host's part. Starts the app from its manifest against the stub server. */
object AppHarness {
    /** Process-wide state the app keeps for a process's life (and the saved state it copies into objects); a new test is a new start. */
    fun resetProcess() {
        AdManager.adState = 1
        AdManager.adsEnabled = true
        AdManager.appOpenShown = false
        AdManager.adShowing = false
        CacheHolder.cachedFlag = null
        BillingClient.resetPurchases()
        AppPrefs.appRate = 0
        AppPrefs.favorites = mutableListOf()
        AppPrefs.ratings = mutableMapOf()
        // A load left pending by an earlier test would block the helper's loads for good.
        InterstitialAdHelper::class.java.getDeclaredField("isLoading").apply { isAccessible = true }.setBoolean(null, false)
        SubFragment::class.java.getDeclaredField("showingOnStart").apply { isAccessible = true }.set(null, true)
    }

    /** Launches MainActivity and waits until the splash has moved on. */
    fun launch(afterSplash: Boolean = true): ActivityController<MainActivity> {
        StubServer.start(18080)
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        if (afterSplash) waitFor(30_000) { nav(controller.get()).currentDestination?.id != R.id.splashFragment }
        return controller
    }

    fun nav(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController

    /** Runs the main looper (simulated time) and lets real threads (Volley, IO, the splash) go on. */
    fun pump(millis: Long = 500) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    /** Pumps until the condition holds; fails after the bound. */
    fun waitFor(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMillis ms" }
            pump(50)
        }
    }

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
