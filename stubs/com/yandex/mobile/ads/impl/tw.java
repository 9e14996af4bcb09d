// Stand-in for a Yandex Mobile Ads internal check: a plain non-empty test.
package com.yandex.mobile.ads.impl;

public final class tw {
    public static final class c_2 {
        public static boolean k(String value) {
            return value != null && !value.isEmpty();
        }
    }
}
