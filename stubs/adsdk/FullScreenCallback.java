// Stand-in for the AdMob full-screen content callback.
package adsdk;

public abstract class FullScreenCallback {
    public void onDismissed() {
    }

    public void onShowFailed(ShowError error) {
    }

    public void onShown() {
    }
}
