package plp.mapping

import presentable.PresentableHost
import presentable.PresentableListener

/**
 * Mapping of products, received as presentable events from a PresentableHost.
 */
interface ProductMapper : PresentableListener<PresentableHost>
