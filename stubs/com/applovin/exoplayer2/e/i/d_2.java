// Stand-in for the bundled media player's AC-4 payload reader; it takes the data and outputs no samples.
package com.applovin.exoplayer2.e.i;

public final class d_2 {
    public void a() {
    }

    public void a(com.applovin.exoplayer2.e.j_2 output, ad.d_2 idGenerator) {
    }

    public void a(long timeUs, int flags) {
    }

    public void a(com.applovin.exoplayer2.l.y_2 data) {
    }
}
