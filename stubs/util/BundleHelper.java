// Stand-in for the bundled media player's bundle helper.
package util;

import android.os.Bundle;
import player.BundleObject;

public final class BundleHelper {
    public static BundleObject restoreOrNull(BundleObject.Factory factory, Bundle bundle) {
        return bundle == null ? null : factory.fromBundle(bundle);
    }
}
