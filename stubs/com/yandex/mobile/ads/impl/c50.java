// Stand-in for a Yandex Mobile Ads internal check: a plain non-negative test.
package com.yandex.mobile.ads.impl;

public final class c50 {
    public static boolean t(int value) {
        return value >= 0;
    }
}
