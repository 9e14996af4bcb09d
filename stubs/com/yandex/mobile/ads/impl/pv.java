// Stand-in for a Yandex Mobile Ads internal check: a plain non-null test.
package com.yandex.mobile.ads.impl;

public final class pv {
    public static boolean C(Double value) {
        return value != null;
    }
}
