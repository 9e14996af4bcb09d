/*
 * Loads, caches and shows one Interstitial and one AppOpen ad, and reports each result to the
 * caller as a Boolean. Shared flags link the methods. adShowing is true while an ad is on screen.
 * appOpenShown is set by showAppOpenAd and cleared by every dismissal here and in
 * InterstitialAdHelper. Each show drops the used ad and starts loading its replacement.
 */
package app.ads

import adload.LoadCallback
import adsdk.AdRequestConfig
import adsdk.FullScreenCallback
import adsdk.LoadError
import adsdk.ShowError
import android.app.Activity
import android.content.Context
import appopen.AppOpen
import interstitial.Interstitial
import java.util.Date
import ws.adopt.me.pets.trade.R

object AdManager {
    private var interstitialAd: Interstitial? = null

    private var appOpenAd: AppOpen? = null
    /**
     * Wall-clock millis of the last successful app-open load, reset to 0 when a load fails.
     */
    private var appOpenLoadedTime: Long = 0L
    /**
     * Set by the first active showAppOpenAd call and cleared when any ad is dismissed, so after a
     * dismissal the next call again only sets it.
     */
    var appOpenShown: Boolean = false

    // A loaded app-open ad older than this is no longer shown.
    private const val FOUR_HOURS: Long = 4 * 60 * 60 * 1000

    /**
     * True from an ad's onShown until its dismissal; show requests in this object return early
     * while it is true.
     */
    var adShowing: Boolean = false

    private val adConfig = AdRequestConfig(AdRequestConfig.Builder())
    var adsEnabled = true
    /**
     * Only the value 2 counts as active; otherwise showAppOpenAd shows no ad and calls back at once.
     */
    var adState: Int = 1

    fun isAdStateActive(): Boolean =
        adState == 2

    /**
     * Example: an ad loaded at time T counts as available until T + 14,399,999 ms. From T +
     * 14,400,000 (four hours) it does not, and loadAppOpenAd fetches a new one.
     */
    private fun isAppOpenAdAvailable(): Boolean =
        appOpenAd != null && Date().time - appOpenLoadedTime < FOUR_HOURS

    fun loadInterstitialAd(context: Context, adLoaded: (Boolean) -> Unit) {
        // A cached ad is reported as loaded at once, without a new request.
        if (interstitialAd != null) {
            adLoaded(true)
        } else {
            val adUnitId = context.getString(R.string.ads_inter)
            Interstitial.load(
                context,
                adUnitId,
                adConfig,
                object : LoadCallback() {
                    override fun onLoadFailed(error: LoadError) {
                        interstitialAd = null
                        adLoaded(false)
                    }

                    override fun onLoaded(ad: Any?) {
                        interstitialAd = ad as Interstitial?
                        adLoaded(true)
                    }
                })
        }
    }

    fun loadAppOpenAd(context: Context, adLoaded: (Boolean) -> Unit) {
        if (isAppOpenAdAvailable()) {
            adLoaded(true)
        } else {
            val adUnitId = context.getString(R.string.ads_open)
            AppOpen.load(
                context,
                adUnitId,
                adConfig,
                object : AppOpen.LoadCallback() {
                    override fun onLoadFailed(error: LoadError) {
                        appOpenAd = null
                        appOpenLoadedTime = 0L
                        adLoaded(false)
                    }

                    override fun onLoaded(ad: Any?) {
                        appOpenAd = ad as AppOpen?
                        appOpenLoadedTime = Date().time
                        adLoaded(true)
                    }
                })
        }
    }

    fun showInterstitialAd(activity: Activity, adShowed: (Boolean) -> Unit) {
        if (adShowing) return
        // With nothing cached, this call reports false at once and a load starts for the next
        // call.
        if (interstitialAd == null) {
            loadInterstitialAd(activity, IgnoreBooleanCallback)
            adShowed(false)
            return
        }
        // The callback is installed before show so the show's events reach this call's adShowed.
        interstitialAd!!.setFullScreenCallback(object : FullScreenCallback() {
            // Dismissal clears the used ad and both flags, then preloads the next ad before
            // reporting true.
            override fun onDismissed() {
                interstitialAd = null
                adShowing = false
                appOpenShown = false
                loadInterstitialAd(activity, IgnoreBooleanCallback)
                adShowed(true)
            }

            override fun onShowFailed(error: ShowError) {
                // The failed ad is dropped and replaced, so later shows don't retry it.
                interstitialAd = null
                loadInterstitialAd(activity, IgnoreBooleanCallback)
                adShowed(false)
            }

            override fun onShown() {
                adShowing = true
            }
        })
        interstitialAd!!.show(activity)
    }

    // The first call only sets the flag; later calls show an interstitial, falling back to the Yandex one.
    fun showAppOpenAd(activity: Activity, adShowed: (Boolean) -> Unit) {
        // If adState is anything other than 2, the caller gets false and appOpenShown is left
        // unchanged.
        if (!isAdStateActive()) { adShowed(false); return }
        if (appOpenShown) {
            // The fallback's result is not passed on, so the caller gets true either way. Example:
            // call one sets the flag. Call two shows an interstitial, and its dismissal clears the
            // flag, so call three again only sets it.
            showInterstitialAd(activity) { shown ->
                if (!shown) InterstitialAdHelper.showInterstitialAd(activity) { adShowed(true) }
                else adShowed(true)
            }
        } else {
            adShowed(true)
            appOpenShown = true
        }
    }

    fun showAppOpenAdIfAvailable(activity: Activity, adShowed: (Boolean) -> Unit) {
        // If no ad is cached or the cached one is four hours old or more, false is reported first
        // and then a load starts.
        if (!isAppOpenAdAvailable()) {
            adShowed(false)
            loadAppOpenAd(activity, AppOpenLoadIgnore)
            return
        }
        // Availability is checked before adShowing, so a missing ad still starts a load while
        // another ad is on screen.
        if (adShowing) return
        appOpenAd!!.setFullScreenCallback(object : FullScreenCallback() {
            override fun onDismissed() {
                appOpenAd = null
                adShowing = false
                appOpenShown = false
                loadAppOpenAd(activity, AppOpenLoadIgnore)
                adShowed(true)
            }

            override fun onShowFailed(error: ShowError) {
                // The failed ad is dropped and replaced, so it no longer counts as available.
                appOpenAd = null
                loadAppOpenAd(activity, AppOpenLoadIgnore)
                adShowed(false)
            }

            override fun onShown() {
                adShowing = true
            }
        })
        appOpenAd!!.show(activity)
    }
}
