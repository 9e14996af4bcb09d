// Stand-in for the AdMob ad request and its builder.
package adsdk;

public final class AdRequestConfig {
    public AdRequestConfig(Builder builder) {
    }

    public static final class Builder {
    }
}
