package app.di4

/**
 * A [Component] built from its modules and the components it falls back on.
 */
open class Component2(
    modules: List<Module>,
    fromComponents: List<Component> = emptyList(),
) : Component(modules, fromComponents)
