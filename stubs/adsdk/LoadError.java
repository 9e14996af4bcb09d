// Stand-in for the AdMob load error (every load fails here, as with no ad network).
package adsdk;

public final class LoadError {
}
