// Stand-in for the Yandex Mobile Ads banner view; with no ad network and no listener set, a load shows nothing.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;
import com.yandex.mobile.ads.common.AdRequest;

public final class BannerAdView extends FrameLayout {
    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void loadAd(AdRequest request) {
    }
}
