// Stand-in for the bundled media player's extractor output.
package com.applovin.exoplayer2.e;

public interface j_2 {
    void a();

    void a(v_2 seekMap);
}
