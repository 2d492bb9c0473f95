/*
 * Rebuilds a KFunction for a function object from the Metadata annotation on its class. It reads
 * the proto and name resolver from data1 and data2 and deserializes them into a descriptor tied to
 * that class. It then wraps the descriptor in a KFunctionImpl with an empty container. The result
 * is null when the class lacks Metadata or data1 is empty.
 */
package kotlin.reflect.bridge

import kotlin.Metadata
import kotlin.reflect.KFunction
import kotlin.reflect.jvm.internal.EmptyContainerForLocal
import kotlin.reflect.jvm.internal.KFunctionImpl
import kotlin.reflect.jvm.internal.deserializeToDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMetadataVersion
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer

@Suppress("UNCHECKED_CAST")
fun <R> Function<R>.toFunctionDescriptor(): KFunction<R>? {
    val metadata = this::class.java.getAnnotation(Metadata::class.java) ?: return null
    val data = metadata.data1.takeIf(Array<String>::isNotEmpty) ?: return null
    val (nameResolver, proto) = JvmProtoBufUtil.readFunctionDataFrom(data, metadata.data2)
    val deserializationContext = JvmMetadataVersion(metadata.metadataVersion, (metadata.extraInt and 0x8) != 0)
    val loadedFunction = deserializeToDescriptor(this::class.java, proto, nameResolver, TypeTable(proto.typeTable), deserializationContext, MemberDeserializer::loadFunction)
    // This cast to KFunction<R> is unchecked, so R is never compared with the deserialized return
    // type.
    return KFunctionImpl(EmptyContainerForLocal, loadedFunction) as KFunction<R>
}
