package com.garnora.granifysdk.serializers

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * A descriptor with its own serial name that otherwise describes exactly what the delegate
 * describes, so a wrapper type can be encoded as the delegate's structure.
 */
@OptIn(ExperimentalSerializationApi::class)
class DelegateSerialDescriptor(
    override val serialName: String,
    private val delegate: SerialDescriptor,
) : SerialDescriptor by delegate
