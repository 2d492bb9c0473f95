package app.module4

/**
 * Base interface for components that have a name.
 */
interface NamedComponent {
    /**
     * Component name.
     */
    val name: String
}
