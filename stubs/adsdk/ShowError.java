// Stand-in for the AdMob ad show error.
package adsdk;

public final class ShowError {
}
