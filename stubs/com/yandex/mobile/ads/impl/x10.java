// Stand-in for a Yandex Mobile Ads internal check: a plain non-null test.
package com.yandex.mobile.ads.impl;

public final class x10 {
    public static boolean d(Double value) {
        return value != null;
    }
}
