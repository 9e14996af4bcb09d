/*
 * Exercises AdManager, InterstitialAdHelper, BannerAdLoader and AppOpenManager under Robolectric,
 * where every ad load fails. AdManager's adState, adsEnabled, appOpenShown and adShowing fields
 * decide whether a show is attempted and whether the caller is called back. They last for the
 * whole process, so each test starts by resetting them. Failed loads report through main-looper
 * posts, which is why the tests idle the looper before checking what was heard.
 */
package dev.seldelin.soft.libmasters

import adsdk.LoadError
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import app.ads.AdManager
import app.ads.BannerAdLoader
import app.ads.InterstitialAdHelper
import com.yandex.mobile.ads.banner.BannerAdView
import dev.seldelin.soft.libmasters.ads.admob.AppOpenManager
import dev.seldelin.soft.libmasters.app.MainApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** AdManager's gate and fallback chain, the loads, the banner fallback, AppOpenManager. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private lateinit var activity: Activity
    /**
     * A getter, so each use reads the current main looper's shadow.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Before
    fun setUp() {
        AppHarness.resetProcess()
        // A bare Activity is enough to act as the ads' host.
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @Test
    fun showAppOpenAdGateFirstCallAndFallbackChain() {
        val heard = mutableListOf<Boolean>()
        // With adState 3 the caller hears false at once and appOpenShown stays unset.
        AdManager.adState = 3
        AdManager.showAppOpenAd(activity) { heard += it }
        assertEquals(listOf(false), heard)
        assertFalse(AdManager.appOpenShown)

        // With adState 2, the first call answers true synchronously and marks the app-open ad as
        // shown.
        AdManager.adState = 2
        AdManager.showAppOpenAd(activity) { heard += it }
        assertEquals(listOf(false, true), heard)
        assertTrue(AdManager.appOpenShown)

        // Both interstitials fail to load; the caller still hears back, once.
        AdManager.showAppOpenAd(activity) { heard += it }
        looper.idle()
        assertEquals(listOf(false, true, true), heard)

        // While an ad is showing, showInterstitialAd does not call back at all, so the count stays
        // at 3.
        AdManager.adShowing = true
        AdManager.showInterstitialAd(activity) { heard += it }
        looper.idle()
        assertEquals(3, heard.size)
    }

    @Test
    fun failedLoadsReportFalseAndHelperIgnoresSecondLoadWhileLoading() {
        val heard = mutableListOf<String>()
        AdManager.loadAppOpenAd(activity) { heard += "open $it" }
        AdManager.loadInterstitialAd(activity) { heard += "inter $it" }
        InterstitialAdHelper.loadInterstitialAd(activity) { heard += "helper $it" }
        // Issued while the first helper load is still pending, so it is ignored and its callback
        // is never heard.
        InterstitialAdHelper.loadInterstitialAd(activity) { heard += "second $it" }
        looper.idle()
        assertEquals(listOf("open false", "inter false", "helper false"), heard)

        // Once the first load has finished, the helper accepts a new one.
        InterstitialAdHelper.loadInterstitialAd(activity) { heard += "after $it" }
        looper.idle()
        assertEquals("after false", heard.last())
    }

    @Test
    fun bannerLoadFailureReplacesLayoutWithYandexBanner() {
        val frame = FrameLayout(activity).apply { addView(View(activity)); addView(View(activity)) }
        // A failed load replaces both existing children with a single BannerAdView.
        BannerAdLoader(frame, activity).onAdFailedToLoad(LoadError())
        assertEquals(1, frame.childCount)
        assertTrue(frame.getChildAt(0) is BannerAdView)
    }

    @Test
    fun appOpenManagerShowsOnlyWhenAdsActiveAndNotEnabled() {
        val manager = AppOpenManager(RuntimeEnvironment.getApplication() as MainApp)
        // The resume hands the manager the activity that it will show on.
        manager.onActivityResumed(activity)
        // An attempt shows as ad loads posted to the main looper.
        for ((state, enabled, attempts) in listOf(Triple(2, true, false), Triple(3, false, false), Triple(2, false, true))) {
            AdManager.adState = state
            AdManager.adsEnabled = enabled
            // Drains earlier posts so only those caused by this onStart count.
            looper.idle()
            manager.onStart()
            // A looper with pending work after onStart means an ad load was posted.
            assertEquals("adState $state, adsEnabled $enabled", attempts, !looper.isIdle)
        }
    }
}
