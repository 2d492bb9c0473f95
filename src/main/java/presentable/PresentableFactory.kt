/*
 * Creates a Presentable for the given presentation, using the utility provider.
 */
package presentable

interface PresentableFactory {

    fun <T : PresentableBase<T>> createPresentable(
        presentation: T,
        presentationUtilityProvider: PresentationUtilityProvider
    ): Presentable<T>
}
