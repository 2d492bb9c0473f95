package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.serialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes an immutable string list in the same wire form as List<String>. Only the descriptor's
 * serial name differs from the plain list.
 */
internal class ImmutableListSerializer(
    private val serializer: KSerializer<String>
) : KSerializer<ImmutableList<String>> {

    override val descriptor: SerialDescriptor = ImmutableListDescriptor()

    override fun deserialize(decoder: Decoder): ImmutableList<String> {
        val listSerializer = ListSerializer(serializer)
        // Decodes a plain list first, then converts it with toImmutableList.
        return listSerializer.deserialize(decoder).toImmutableList()
    }

    override fun serialize(encoder: Encoder, value: ImmutableList<String>) {
        // Encodes the value as an ordinary list, so either list serializer can read the output.
        val listSerializer = ListSerializer(serializer)
        listSerializer.serialize(encoder, value)
    }

    // Forwards everything to the plain list descriptor, only the serial name differs.
    private class ImmutableListDescriptor : SerialDescriptor {

        /**
         * Always describes a list of String, whatever serializer the constructor receives.
         */
        private val listDescriptor = serialDescriptor<List<String>>()

        override val annotations: List<Annotation> get() = listDescriptor.annotations
        override fun getElementAnnotations(index: Int): List<Annotation> = listDescriptor.getElementAnnotations(index)
        override fun getElementDescriptor(index: Int): SerialDescriptor = listDescriptor.getElementDescriptor(index)
        override fun getElementIndex(name: String): Int = listDescriptor.getElementIndex(name)
        override fun getElementName(index: Int): String = listDescriptor.getElementName(index)
        override val elementsCount: Int get() = listDescriptor.elementsCount
        override val kind: SerialKind get() = listDescriptor.kind
        override val serialName: String = "kotlinx.serialization.immutable.immutableList"
        override fun isElementOptional(index: Int): Boolean = listDescriptor.isElementOptional(index)
        override val isInline: Boolean get() = listDescriptor.isInline
        override val isNullable: Boolean get() = listDescriptor.isNullable
    }
}
