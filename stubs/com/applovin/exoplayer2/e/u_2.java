// Stand-in for the bundled media player's seek position holder.
package com.applovin.exoplayer2.e;

public final class u_2 {
}
