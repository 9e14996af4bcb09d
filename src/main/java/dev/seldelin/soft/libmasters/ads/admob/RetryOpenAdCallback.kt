/*
 * Last fallback step: if the AdManager interstitial failed, InterstitialAdHelper tries once more
 * and ignores the result.
 */
package dev.seldelin.soft.libmasters.ads.admob

import android.app.Activity
import app.ads.InterstitialAdHelper

class RetryOpenAdCallback(private val activity: Activity) : Function1<Boolean, Unit> {

    override fun invoke(success: Boolean) {
        if (!success) {
            InterstitialAdHelper.showInterstitialAd(activity, IgnoreBooleanCallback)
        }
    }

}
