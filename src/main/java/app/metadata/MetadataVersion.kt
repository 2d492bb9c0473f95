/*
 * Models a metadata binary version, read from a stream as an int count followed by that many int
 * components. isCompatible checks it against CURRENT.
 */
package app.metadata

import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion

class MetadataVersion(vararg numbers: Int) : BinaryVersion(*numbers) {
    fun isCompatible(): Boolean {
        return isCompatibleTo(CURRENT)
    }

    companion object {
        @JvmField
        val CURRENT = MetadataVersion(1, 0, 7)

        // Version without any numbers
        @JvmField
        val INSTANCE: MetadataVersion = MetadataVersion()

        @Throws(IOException::class)
        fun read(stream: InputStream): MetadataVersion {
            val input = DataInputStream(stream)
            // DataInputStream reads big-endian ints. A zero or negative count gives an empty
            // range, so the version has no numbers. A count of 3 followed by 1, 0 and 7 yields
            // numbers equal to CURRENT.
            val size = input.readInt()
            return MetadataVersion(*(1..size).map { input.readInt() }.toIntArray())
        }
    }
}
