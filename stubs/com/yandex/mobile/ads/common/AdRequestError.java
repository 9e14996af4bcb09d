// Stand-in for the Yandex Mobile Ads load error (every load fails here, as with no ad network).
package com.yandex.mobile.ads.common;

public final class AdRequestError {
}
