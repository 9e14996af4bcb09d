/*
 * Extractor that passes its input to the reader b in chunks of up to 16384 bytes held in buffer c.
 * Before that, a sniff step skips leading ID3 tags and requires four consecutive frames with
 * accepted sync words. Output setup, per-chunk reading and reset share the flag d, which makes the
 * reader's one-time start call run again after each reset.
 */
package com.applovin.exoplayer2.e.i;

import java.io.IOException;

public final class c_2 implements com.applovin.exoplayer2.e.h_2 {

    /**
     * createExtractors on c0_2.d returns b(), so this factory yields a new c_2 on each call.
     */
    public static final com.applovin.exoplayer2.e.l_2 a = c0_2.d;

    private boolean d;

    private final d_2 b = new d_2();

    private final com.applovin.exoplayer2.l.y_2 c = new com.applovin.exoplayer2.l.y_2(16384);

    private static com.applovin.exoplayer2.e.h_2[] a() {
        return new com.applovin.exoplayer2.e.h_2[]{new c_2()};
    }

    public static com.applovin.exoplayer2.e.h_2[] b() {
        return a();
    }

    @Override
    public int a(com.applovin.exoplayer2.e.i_2 input, com.applovin.exoplayer2.e.u_2 seekPosition) throws IOException {
        int bytesRead = input.a(c.d(), 0, 16384);
        if (bytesRead == -1) {
            return -1;
        }
        c.d(0);
        c.c(bytesRead);
        // The start call runs before the first chunk after construction or after a reset, and
        // never on later chunks.
        if (!d) {
            b.a(0L, 4);
            d = true;
        }
        b.a(c);
        return 0;
    }

    @Override
    public void a(long position, long time) {
        // Clearing d makes the next read repeat b.a(0L, 4) for the new position.
        d = false;
        b.a();
    }

    @Override
    public void a(com.applovin.exoplayer2.e.j_2 output) {
        b.a(output, new ad.d_2(0, 1));
        output.a();
        output.a(new com.applovin.exoplayer2.e.v_2.b_2(-9223372036854775807L));
    }

    @Override
    public boolean a(com.applovin.exoplayer2.e.i_2 input) throws IOException {
        com.applovin.exoplayer2.l.y_2 scratch = new com.applovin.exoplayer2.l.y_2(10);
        int startPosition = 0;
        while (true) {
            input.d(scratch.d(), 0, 10);
            scratch.d(0);
            // 4801587 is the "ID3" tag marker; anything else starts the frame search.
            if (scratch.m() != 4801587) {
                input.a();
                input.c(startPosition);
                int headerPosition = startPosition;
                while (true) {
                    // The count restarts at zero whenever a mismatch moves the search on by one
                    // byte.
                    int validFrames = 0;
                    while (true) {
                        input.d(scratch.d(), 0, 7);
                        scratch.d(0);
                        int syncWord = scratch.i();
                        // 44096 and 44097 are the accepted frame sync words.
                        if (syncWord != 44096 && syncWord != 44097) {
                            input.a();
                            headerPosition++;
                            // The search gives up once 8192 candidate positions past the end of
                            // the ID3 tags have failed.
                            if (headerPosition - startPosition >= 8192) {
                                return false;
                            }
                            input.c(headerPosition);
                            break;
                        }
                        // The fourth matching sync word returns true before its frame size is
                        // computed.
                        if (++validFrames >= 4) {
                            return true;
                        }
                        int frameSize = com.applovin.exoplayer2.b.c_2.a(scratch.d(), syncWord);
                        if (frameSize == -1) {
                            return false;
                        }
                        // The 7 header bytes already read are subtracted, leaving the rest of the
                        // frame to skip.
                        frameSize -= 7;
                        input.c(frameSize);
                    }
                }
            }
            scratch.e(3);
            int tagSize = scratch.v();
            // Each tag adds its size plus 10 header bytes, so tags of 100 and 50 bytes start the
            // frame search at 170.
            startPosition += tagSize + 10;
            input.c(tagSize);
        }
    }

    @Override
    public void c() {
    }
}
