/*
 * Strategy contract for drawing a ProductHeaderModel into the header layout.
 */
package app.productheader

import com.evtetra.v2.pdp.modules.productHeader.ProductHeaderModuleLayout

interface ProductHeaderRenderer {
  fun render(layout: ProductHeaderModuleLayout, model: ProductHeaderModel)
}
