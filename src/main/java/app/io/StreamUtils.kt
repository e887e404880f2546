/*
 * Copies all bytes from one stream to another through one buffer and returns the byte count;
 * neither stream is closed or flushed.
 */
package app.io

import java.io.InputStream
import java.io.OutputStream

private const val DEFAULT_BUFFER_SIZE: Int = 1024 * 8

object StreamUtils {
    fun copyStream(stream: InputStream, out: OutputStream, bufferSize: Int = DEFAULT_BUFFER_SIZE): Long {
        var read: Int
        val buffer = ByteArray(bufferSize)
        var sum: Long = 0L
        // The loop stops only when read returns -1 at end of stream.
        while (stream.read(buffer).also { read = it } >= 0) {
            out.write(buffer, 0, read)
            sum = sum + read
        }
        return sum
    }
}
