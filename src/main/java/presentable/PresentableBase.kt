package presentable

import java.util.UUID

/**
 * Self-typed, so listeners receive callbacks typed to the concrete subclass.
 */
sealed class PresentableBase<T : PresentableBase<T>>(
    val listener: PresentableListener<T>?
) {
    // Unique id generated for every presentation instance
    private val id: String = UUID.randomUUID().toString()

    /**
     * Stable for the instance lifetime, since the id is fixed at construction.
     */
    val presentation: String get() = id
}
