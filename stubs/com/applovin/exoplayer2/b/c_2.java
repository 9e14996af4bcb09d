// Stand-in for the bundled media player's AC-4 sync frame size reader.
package com.applovin.exoplayer2.b;

public final class c_2 {
    // The whole frame size from a 7-byte header: sync word and size field (4 bytes, 7 when the
    // size is 0xFFFF and the 24-bit size follows), the frame, and 2 CRC bytes for sync word 0xAC41.
    public static int a(byte[] header, int syncWord) {
        if (header.length < 7) return -1;
        int headerSize = 4;
        int frameSize = (header[2] & 0xFF) << 8 | (header[3] & 0xFF);
        if (frameSize == 0xFFFF) {
            frameSize = (header[4] & 0xFF) << 16 | (header[5] & 0xFF) << 8 | (header[6] & 0xFF);
            headerSize = 7;
        }
        if (syncWord == 0xAC41) headerSize += 2;
        return frameSize + headerSize;
    }
}
