package image.mappers

import coil.request.Options as DeliveryMode

/** A mapper that converts a [T] to an [R]. */
interface Mapper<in T : Any, out R : Any> {

    /** Convert [data] to a [R]. */
    fun map(data: T, options: DeliveryMode): R?
}
