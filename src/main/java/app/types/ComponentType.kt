package app.types

/**
 * Kind of an item in a CMS strip; value is the type name the CMS sends.
 */
enum class ComponentType(val value: String) {
    TYPE_CORE_TEASER("CORE_TEASER"),
    TYPE_CORE_INVENTORY("CORE_INVENTORY");

    companion object {
        /**
         * Null when value names no known type.
         */
        @JvmStatic
        fun fromValue(value: String?): ComponentType? = entries.firstOrNull { it.value == value }
    }
}
