/*
 * Implements SamConversionResolver by keeping the supplied resolvers and a cache from
 * ClassDescriptor to SimpleType. The cache is created once, at construction, through the given
 * StorageManager.
 */
package app.storage4

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolver
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.SimpleType

class ResolverHolder(
    storageManager: StorageManager,
    samWithReceiverResolvers: Iterable<Any>
) : SamConversionResolver {
    private val resolvers = samWithReceiverResolvers
    /**
     * Nullable-value cache, so a descriptor whose lookup yields no type can still be stored as an
     * entry.
     */
    private val resolverCache = storageManager.createCacheWithNullableValues<ClassDescriptor, SimpleType>()
}
