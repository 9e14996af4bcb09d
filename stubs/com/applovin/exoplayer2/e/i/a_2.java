// Stand-in for a bundled media player extractor set; no extractor of it is included here.
package com.applovin.exoplayer2.e.i;

public final class a_2 {
    public static com.applovin.exoplayer2.e.h_2[] b() {
        return new com.applovin.exoplayer2.e.h_2[0];
    }
}
