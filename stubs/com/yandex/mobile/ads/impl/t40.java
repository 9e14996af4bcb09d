// Stand-in for a Yandex Mobile Ads internal check: a plain non-negative test.
package com.yandex.mobile.ads.impl;

public final class t40 {
    public static final class g_2 {
        public static boolean k(int value) {
            return value >= 0;
        }
    }
}
