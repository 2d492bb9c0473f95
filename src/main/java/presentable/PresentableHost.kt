/*
 * Presentation type that passes no listener to its base and offers product and module navigation
 * mapper accessors.
 */
package presentable

import plp.mapping.ModuleNavigationMapper
import plp.mapping.ProductMapper

class PresentableHost protected constructor(): PresentableBase<PresentableHost>(null) {

    fun productMapper(): ProductMapper = throw NullPointerException()

    fun moduleNavigationMapper(): ModuleNavigationMapper = throw NullPointerException()
}
