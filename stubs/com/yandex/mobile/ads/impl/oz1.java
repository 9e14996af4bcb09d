// Stand-in for a Yandex Mobile Ads internal value check.
package com.yandex.mobile.ads.impl;

public interface oz1 {
    boolean a(Object value);
}
