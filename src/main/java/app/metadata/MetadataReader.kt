/*
 * Reads a metadata stream laid out as a version header followed by a protobuf PackageFragment, and
 * returns the parsed fragment paired with the version.
 */
package app.metadata

import java.io.InputStream

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.PackageFragment
import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsProtoBuf

import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite

// Reads the version header first; the payload is parsed only for a compatible version.
fun InputStream.readMetadata(): Pair<PackageFragment?, MetadataVersion> {
    // use closes the stream on every path, including when the version is incompatible and the
    // payload is left unread.
    use { inputStream ->
        val version: MetadataVersion = MetadataVersion.read(inputStream)
        return when {
            version.isCompatible() -> {
                val extensionRegistry = ExtensionRegistryLite.newInstance()
                // Built-in extensions must be registered before parsing; otherwise their fields
                // are not recognised as extensions.
                BuiltInsProtoBuf.registerAllExtensions(extensionRegistry)
                PackageFragment.parseFrom(inputStream, extensionRegistry) to version
            }
            else -> null to version
        }
    }
}
