// Stand-in for the AdMob banner view; loads fail as with no ad network.
package banner;

import adsdk.AdEventListener;
import adsdk.AdRequestConfig;
import adsdk.AdSize;
import adsdk.LoadError;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * Every loadAd fails through the listener on the main looper and ignores unit id and size, unlike
 * the Mobile Ads SDK.
 */
public final class BannerView extends FrameLayout {
    private AdEventListener listener;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void loadAd(AdRequestConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdFailedToLoad(new LoadError());
        });
    }
}
