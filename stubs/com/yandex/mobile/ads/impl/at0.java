// Stand-in for a Yandex Mobile Ads internal list check.
package com.yandex.mobile.ads.impl;

import java.util.List;

public interface at0 {
    boolean a(List list);
}
