// Stand-in for the bundled media player's parsable byte buffer (big-endian reads from a read position).
package com.applovin.exoplayer2.l;

public final class y_2 {
    private final byte[] a;
    private int b;
    private int c;

    public y_2(int size) {
        a = new byte[size];
        c = size;
    }

    public byte[] d() {
        return a;
    }

    public void d(int position) {
        b = position;
    }

    public void c(int limit) {
        c = limit;
    }

    public void e(int bytes) {
        b += bytes;
    }

    public int i() {
        return (a[b++] & 0xFF) << 8 | (a[b++] & 0xFF);
    }

    public int m() {
        return (a[b++] & 0xFF) << 16 | (a[b++] & 0xFF) << 8 | (a[b++] & 0xFF);
    }

    // An ID3 "synchsafe" int: four bytes of seven bits each.
    public int v() {
        return (a[b++] & 0x7F) << 21 | (a[b++] & 0x7F) << 14 | (a[b++] & 0x7F) << 7 | (a[b++] & 0x7F);
    }
}
