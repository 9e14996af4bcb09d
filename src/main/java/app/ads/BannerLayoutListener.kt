package app.ads

import adsdk.AdRequestConfig
import adsdk.AdSize
import android.app.Activity
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import banner.BannerView
import kotlin.jvm.internal.Ref
import ws.adopt.me.pets.trade.R

/**
 * Sizes the banner to the frame's width and loads it, on the first layout pass only; the flag is
 * shared with the caller, so later passes do nothing.
 */
class BannerLayoutListener(
    private val initialLayoutComplete: Ref.BooleanRef,
    private val adView: BannerView,
    private val activity: Activity,
    private val frame: FrameLayout
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (initialLayoutComplete.element) return
        initialLayoutComplete.element = true
        val metrics = activity.resources.displayMetrics
        // An unmeasured frame has width 0; the screen width is used then.
        val widthPixels = frame.width.takeUnless { it == 0 } ?: metrics.widthPixels
        val widthDp = (widthPixels / metrics.density).toInt()
        adView.setAdUnitId(activity.getString(R.string.ads_banner))
        adView.setAdSize(
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, widthDp)
        )
        adView.loadAd(AdRequestConfig(AdRequestConfig.Builder()))
    }
}
