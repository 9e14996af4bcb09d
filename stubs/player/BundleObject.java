// Stand-in for the bundled media player's bundle-storable object and its restoring factory.
package player;

import android.os.Bundle;

public interface BundleObject {
    interface Factory {
        BundleObject fromBundle(Bundle bundle);
    }
}
