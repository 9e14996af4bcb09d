// Stand-in for the bundled media player's payload reader holder and its track id generator.
package com.applovin.exoplayer2.e.i;

public final class ad {
    public static final class d_2 {
        public d_2(int programNumber, int trackIdIncrement) {
        }
    }
}
