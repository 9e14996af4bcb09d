// Stand-in for a Yandex Mobile Ads internal callback on a DRM event dispatcher.
package com.yandex.mobile.ads.impl;

public interface ml {
    void a_6(Object value);
}
