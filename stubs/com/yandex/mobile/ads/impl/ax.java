// Stand-in for a Yandex Mobile Ads internal check: a plain non-negative test.
package com.yandex.mobile.ads.impl;

public final class ax {
    public static boolean m(double value) {
        return value >= 0;
    }
}
