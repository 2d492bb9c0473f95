package app.analytics9

/**
 * A tracked event: its name ([contentKey]) and the fields logged with it ([map]).
 */
open class ModuleContentModel(
    val contentKey: DeliveryMode,
    val map: Map<String, Any?> = emptyMap()
)
