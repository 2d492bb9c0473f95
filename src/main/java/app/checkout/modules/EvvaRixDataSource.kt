/*
 * Holds a list of module items as one data-class value.
 */
package app.checkout.modules

import app.converter.ModuleItem

data class EvvaRixDataSource(val modules: List<ModuleItem>)
