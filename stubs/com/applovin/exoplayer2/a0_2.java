// Stand-in for the ad SDK's internal ads initialization listener that MainApp hands to MobileAds.initialize.
package com.applovin.exoplayer2;

import com.yandex.mobile.ads.common.InitializationListener;

public final class a0_2 implements InitializationListener {
    public static final a0_2 e = new a0_2();

    @Override
    public void onInitializationCompleted() {
    }
}
