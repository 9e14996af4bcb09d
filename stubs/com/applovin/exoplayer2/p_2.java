// Stand-in for a bundled media player object restored from a bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class p_2 implements g_2 {
    public static p_2 b(Bundle bundle) {
        return new p_2();
    }
}
