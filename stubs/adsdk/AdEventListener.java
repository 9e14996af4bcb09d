// Stand-in for the AdMob banner ad listener.
package adsdk;

public abstract class AdEventListener {
    public void onAdFailedToLoad(LoadError error) {
    }
}
