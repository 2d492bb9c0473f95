/*
 * Data class holding the module list that ProductMoreInformationBuilder builds.
 */
package app.checkout.modules

import app.converter.ModuleItem

data class OrderReviewProductMoreInformationDataSource(val moduleDatas: List<ModuleItem>)
