package com.applovin.exoplayer2.e.i

import com.applovin.exoplayer2.e.i_2
import java.io.ByteArrayOutputStream
import java.io.EOFException
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class Ac4SnifferTest {
    /** An extractor input over bytes; sniffing only peeks (read position stays 0). */
    private class BytesInput(private val data: ByteArray) : i_2 {
        private var peek = 0
        override fun a(buffer: ByteArray, offset: Int, length: Int): Int = throw UnsupportedOperationException()
        override fun d(target: ByteArray, offset: Int, length: Int) {
            if (peek + length > data.size) throw EOFException()
            System.arraycopy(data, peek, target, offset, length)
            peek += length
        }
        override fun a() { peek = 0 }
        override fun c(length: Int) { peek += length }
    }

    /** One AC-4 sync frame: sync word, 16-bit size, payload, and 2 CRC bytes for 0xAC41. */
    private fun ByteArrayOutputStream.frame(syncWord: Int, size: Int) {
        write(byteArrayOf((syncWord shr 8).toByte(), syncWord.toByte(), (size shr 8).toByte(), size.toByte()))
        write(ByteArray(size + if (syncWord == 0xAC41) 2 else 0) { 0x11 })
    }

    private fun sniff(build: ByteArrayOutputStream.() -> Unit) =
        c_2().a(BytesInput(ByteArrayOutputStream().apply(build).toByteArray()))

    @Test fun needsFourSyncFramesAfterAnyId3Tag() {
        assertTrue(sniff {
            write(ByteArray(3))
            frame(0xAC40, 16); frame(0xAC41, 20); frame(0xAC40, 300); frame(0xAC41, 16)
        })
        // ID3 tag of 200 bytes (synchsafe size 0,0,1,72) before the frames.
        assertTrue(sniff {
            write("ID3".toByteArray()); write(byteArrayOf(4, 0, 0, 0, 0, 1, 72)); write(ByteArray(200) { 0x44 })
            repeat(4) { frame(0xAC41, 10) }
        })
        // Three frames, then no sync word within 8192 bytes.
        assertFalse(sniff {
            frame(0xAC40, 16); frame(0xAC41, 16); frame(0xAC40, 16); write(ByteArray(8300))
        })
    }
}
