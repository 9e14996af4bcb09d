// Stand-in for the AdMob full-screen ad load callback.
package adload;

import adsdk.LoadError;

public abstract class LoadCallback {
    public abstract void onLoaded(Object ad);

    public abstract void onLoadFailed(LoadError error);
}
