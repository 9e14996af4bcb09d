// Stand-in for a Yandex Mobile Ads internal check: a plain non-empty test.
package com.yandex.mobile.ads.impl;

import java.util.List;

public final class jv {
    public static boolean h(List value) {
        return value != null && !value.isEmpty();
    }
}
