/*
 * Holds one InterstitialAd from com.yandex.mobile.ads as the fallback that AdManager.showAppOpenAd
 * tries when its own interstitial reports false. loadInterstitialAd creates and loads the ad, and
 * isLoading keeps a second request from starting while one is pending. showInterstitialAd swaps in
 * a listener for the show. On dismissal that listener destroys the ad, starts the next load and
 * clears AdManager's adShowing and appOpenShown flags.
 */
package app.ads

import android.content.Context
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
import ws.adopt.me.pets.trade.R

object InterstitialAdHelper {

    private var interstitialAd: InterstitialAd? = null
    /**
     * True from loadAd until the load listener hears success or failure.
     */
    private var isLoading: Boolean = false

    fun loadInterstitialAd(context: Context, callback: (Boolean) -> Unit) {
        // A call made during a pending load returns without invoking its callback, so only the
        // first caller learns the result.
        if (isLoading) {
            return
        }

        // A loaded ad is reused; a missing or unloaded one is replaced by a new instance.
        if (interstitialAd != null && interstitialAd!!.isLoaded) {
            callback(true)
            return
        }

        interstitialAd = InterstitialAd(context)

        val adRequest = AdRequest.Builder().build()
        val interstitialAdEventListener = object : InterstitialAdEventListener {
            override fun onAdLoaded() {
                isLoading = false
                callback(true)
            }

            override fun onAdFailedToLoad(error: AdRequestError) {
                isLoading = false
                // The failed instance is destroyed and cleared so the next call builds a new one.
                interstitialAd?.destroy()
                interstitialAd = null
                callback(false)
            }

            override fun onAdShown() {}

            override fun onAdDismissed() {}

            override fun onAdClicked() {}

            override fun onLeftApplication() {}

            override fun onReturnedToApplication() {}

            override fun onImpression(impressionData: ImpressionData?) {}
        }

        // The unit id and listener are set before loadAd so the outcome reaches this call's
        // callback.
        interstitialAd?.setAdUnitId(context.getString(R.string.yads_inter))
        interstitialAd?.setInterstitialAdEventListener(interstitialAdEventListener)
        interstitialAd?.loadAd(adRequest)
        isLoading = true
    }

    fun showInterstitialAd(context: Context, adShowed: (Boolean) -> Unit) {
        if (interstitialAd?.isLoaded == true) {
            // This listener replaces the load listener, whose callbacks no longer fire after this
            // point.
            val interstitialAdEventListener = object : InterstitialAdEventListener {
                override fun onAdShown() {
                    AdManager.adShowing = true
                }

                override fun onAdDismissed() {
                    interstitialAd?.destroy()
                    interstitialAd = null
                    loadInterstitialAd(context, ReloadAfterDismiss)
                    AdManager.appOpenShown = false
                    AdManager.adShowing = false
                    adShowed(true)
                }

                override fun onAdLoaded() {}

                override fun onAdFailedToLoad(error: AdRequestError) {}

                override fun onAdClicked() {}

                override fun onLeftApplication() {}

                override fun onReturnedToApplication() {}

                override fun onImpression(impressionData: ImpressionData?) {}
            }
            interstitialAd?.setInterstitialAdEventListener(interstitialAdEventListener)
            interstitialAd?.show()
        } else {
            // When no ad is loaded, the caller hears false at once and a load is requested for the
            // next show.
            adShowed(false)
            loadInterstitialAd(context, InterstitialLoadIgnore)
        }
    }
}
