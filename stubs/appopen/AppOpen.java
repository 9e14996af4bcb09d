// Stand-in for the AdMob app-open ad API; loads fail as with no ad network.
package appopen;

import adsdk.AdRequestConfig;
import adsdk.FullScreenCallback;
import adsdk.LoadError;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Every load fails, posted to the main looper, and show does nothing, unlike the Mobile Ads SDK.
 */
public final class AppOpen {
    private AppOpen() {
    }

    public static void load(Context context, String adUnitId, AdRequestConfig config, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoadFailed(new LoadError()));
    }

    public void setFullScreenCallback(FullScreenCallback callback) {
    }

    public void show(Activity activity) {
    }

    public abstract static class LoadCallback extends adload.LoadCallback {
    }
}
