// Stand-in for a Yandex Mobile Ads internal check: a plain non-empty test.
package com.yandex.mobile.ads.impl;

import java.util.List;

public final class s30 {
    public static boolean H(List value) {
        return value != null && !value.isEmpty();
    }
}
