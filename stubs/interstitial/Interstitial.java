// Stand-in for the AdMob interstitial API; loads fail as with no ad network.
package interstitial;

import adload.LoadCallback;
import adsdk.AdRequestConfig;
import adsdk.FullScreenCallback;
import adsdk.LoadError;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class Interstitial {
    private Interstitial() {
    }

    /**
     * Unlike AdMob, this never requests an ad; each load posts a failure to the main thread.
     */
    public static void load(Context context, String adUnitId, AdRequestConfig config, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoadFailed(new LoadError()));
    }

    public void setFullScreenCallback(FullScreenCallback callback) {
    }

    public void show(Activity activity) {
    }
}
