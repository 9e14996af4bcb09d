/*
 * Fallback after an app-open ad attempt: on failure an interstitial is shown instead, and its own
 * result goes to RetryOpenAdCallback. Success does nothing.
 */
package dev.seldelin.soft.libmasters.ads.admob

import android.app.Activity
import app.ads.AdManager

class OpenAdCallback(private val activity: Activity) : Function1<Boolean, Unit> {

    override fun invoke(success: Boolean) {
        if (!success) {
            //if no open ad,show interstitial
            AdManager.showInterstitialAd(
                activity,
                RetryOpenAdCallback(
                    activity
                )
            )
        }
    }

}
