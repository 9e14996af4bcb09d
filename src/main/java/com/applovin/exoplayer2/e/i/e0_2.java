/*
 * Returns total minus (startIndex + width) times space; a(2, 3, 4, 100) gives 100 - 20 = 80.
 */
package com.applovin.exoplayer2.e.i;

public final class e0_2 {
    public static int a(int startIndex, int width, int space, int total) {
        return total - (startIndex + width) * space;
    }
}
