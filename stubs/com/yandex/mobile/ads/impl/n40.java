// Stand-in for a Yandex Mobile Ads internal check: a plain non-empty test.
package com.yandex.mobile.ads.impl;

public final class n40 {
    public static boolean p(String value) {
        return value != null && !value.isEmpty();
    }
}
