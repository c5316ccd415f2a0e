/*
 * Adapts two byte targets to the java.io.OutputStream contract. Kind 0 forwards each call straight
 * to a FileOutputStream. Kind 1 writes into an okio BufferedSink's buffer and pushes complete
 * segments onward. The public constructors choose the kind, and every override branches on it,
 * casting the stored target to match.
 */
package vpn.flow

import okio.BufferedSink
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

/**
 * An [OutputStream] over either a file stream (kind 0) or a buffered sink (kind 1).
 */
class OutputStreamAdapter private constructor(
    val kind: Int,
    val target: Any,
) : OutputStream() {

    constructor(stream: FileOutputStream) : this(0, stream)

    constructor(sink: BufferedSink) : this(1, sink)

    private fun doNothing() {}

    override fun close() {
        when (kind) {
            // The wrapped file stream is left open.
            0 -> {}
            else -> (target as BufferedSink).close()
        }
    }

    /**
     * For a sink, flushing after close is skipped without error, unlike the write paths, which
     * throw.
     */
    override fun flush() {
        when (kind) {
            0 -> (target as FileOutputStream).flush()
            else -> {
                val sink = target as BufferedSink
                if (sink.isOpen) {
                    sink.flush()
                }
            }
        }
    }

    override fun toString(): String =
        when (kind) {
            1 -> "${target as BufferedSink}.outputStream()"
            else -> super.toString()
        }

    /**
     * For kind 1, the inherited OutputStream.write(byte[]) forwards to the three-argument write
     * below, so the closed check and segment emission still apply.
     */
    override fun write(b: ByteArray) {
        when (kind) {
            0 -> (target as FileOutputStream).write(b)
            else -> super.write(b)
        }
    }

    override fun write(b: Int) {
        when (kind) {
            0 -> (target as FileOutputStream).write(b)
            else -> {
                val sink = target as BufferedSink
                if (!sink.isOpen) {
                    throw IOException("closed")
                }
                // emitCompleteSegments moves only full segments to the underlying sink, so a
                // trailing partial segment waits for flush or close.
                sink.buffer.writeByte(b.toByte().toInt())
                sink.emitCompleteSegments()
            }
        }
    }

    override fun write(b: ByteArray, off: Int, len: Int) {
        when (kind) {
            0 -> (target as FileOutputStream).write(b, off, len)
            else -> {
                val sink = target as BufferedSink
                if (!sink.isOpen) {
                    throw IOException("closed")
                }
                sink.buffer.write(b, off, len)
                sink.emitCompleteSegments()
            }
        }
    }
}
