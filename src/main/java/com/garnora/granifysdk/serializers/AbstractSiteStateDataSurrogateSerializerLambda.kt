/*
 * Supplies, as a no-argument function, a polymorphic serializer over
 * AbstractSiteStateDataSurrogate, cast to KSerializer<Any> for untyped use.
 */
package com.garnora.granifysdk.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer

private object AbstractSiteStateDataSurrogateSerializerLambda : () -> KSerializer<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): KSerializer<Any> = PolymorphicSerializer(
        SiteStateDataSerializer.SiteStateDataSurrogateSerializer.
        AbstractSiteStateDataSurrogate::class
    ) as KSerializer<Any>
}
