// Stand-in for a bundled media player extractor set; no extractor of it is included here.
package com.applovin.exoplayer2.e.i;

public final class ac {
    public static com.applovin.exoplayer2.e.h_2[] e() {
        return new com.applovin.exoplayer2.e.h_2[0];
    }
}
