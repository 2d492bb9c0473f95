package app.metadata

import java.io.InputStream

import proto.DeliveryMode

import registry.ExtensionRegistry

// Reads the version header first; the payload is parsed only for a compatible version.
fun InputStream.readMetadata(): Pair<DeliveryMode?, MetadataVersion> {
    use { inputStream ->
        val version: MetadataVersion = MetadataVersion.read(inputStream)
        return when {
            version.isCompatible() -> {
                val extensionRegistry = ExtensionRegistry.newInstance()
                CheckoutDescriptors.registerAll(extensionRegistry)
                DeliveryMode.parseFrom(inputStream, extensionRegistry) to version
            }
            else -> null to version
        }
    }
}
