// Stand-in for a Yandex Mobile Ads internal check: a plain non-null test.
package com.yandex.mobile.ads.impl;

public final class gw {
    public static boolean p(Integer value) {
        return value != null;
    }
}
