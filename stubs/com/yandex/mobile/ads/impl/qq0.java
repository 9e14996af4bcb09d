// Stand-in for a Yandex Mobile Ads internal check: a plain non-empty test.
package com.yandex.mobile.ads.impl;

public final class qq0 {
    public static boolean d(String value) {
        return value != null && !value.isEmpty();
    }
}
