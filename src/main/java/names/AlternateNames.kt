package names

import app.registration.model.AlternateNameBO

/**
 * The name of the given type (e.g. "kanaSurname") among an address's or customer's alternate
 * names, or null when there is none of that type.
 */
fun List<AlternateNameBO>?.findByType(type: String): String? =
    this?.firstOrNull { it.type == type }?.name
