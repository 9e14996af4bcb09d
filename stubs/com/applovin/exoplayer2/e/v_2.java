// Stand-in for the bundled media player's seek map and its unseekable form.
package com.applovin.exoplayer2.e;

public interface v_2 {
    final class b_2 implements v_2 {
        public final long a;

        public b_2(long durationUs) {
            a = durationUs;
        }
    }
}
