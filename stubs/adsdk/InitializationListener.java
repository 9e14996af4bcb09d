// Stand-in for the Google Mobile Ads SDK's initialization-complete listener.
package adsdk;

public interface InitializationListener {
    void onInitializationComplete();
}
