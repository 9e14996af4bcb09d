/*
 * No-op result callback that ends the ad fallback chain.
 */
package dev.seldelin.soft.libmasters.ads.admob

object IgnoreBooleanCallback : Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        //Do Nothing
    }

}
