// Stand-in for the bundled media player's set of int flags.
package util;

import android.util.SparseBooleanArray;

public final class IntFlags {
    public final SparseBooleanArray flags;

    public IntFlags(SparseBooleanArray flags) {
        this.flags = flags;
    }
}
