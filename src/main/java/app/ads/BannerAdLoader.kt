/*
 * When a banner load fails, replaces the contents of bannerLayout with a sticky BannerAdView from
 * com.yandex.mobile.ads. The new banner is sized to the layout's width in dp, and the screen width
 * is used when the layout has not been measured yet.
 */
package app.ads

import adsdk.AdEventListener
import adsdk.LoadError
import android.app.Activity
import android.util.DisplayMetrics
import android.widget.FrameLayout
import com.yandex.mobile.ads.banner.AdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest
import ws.adopt.me.pets.trade.R

class BannerAdLoader(
    private val bannerLayout: FrameLayout,
    private val activity: Activity
) : AdEventListener() {
    override fun onAdFailedToLoad(error: LoadError) {
        // Clearing first leaves the new banner as the only view in the layout.
        bannerLayout.removeAllViews()
        val bannerAdView = BannerAdView(activity).also {
            it.setAdUnitId(it.context.getString(R.string.yads_banner))
        }
        val display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val widthPixels = bannerLayout.width.toFloat()
        // An unmeasured layout has width 0; the screen width is used then.
        val widthInDp = (widthPixels.takeUnless {
            it == 0f
        } ?: outMetrics.widthPixels.toFloat()) / outMetrics.density
        bannerAdView.setAdSize(AdSize.stickySize(widthInDp.toInt()))
        bannerAdView.loadAd(AdRequest.Builder().build())
        bannerLayout.addView(bannerAdView)
    }
}
