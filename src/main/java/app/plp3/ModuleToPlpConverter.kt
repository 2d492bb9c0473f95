/*
 * Builds a query string from a Module, turns it into a NavigationState with the injected
 * converter, and wraps that state and its raw form in a ProductListingModule. A queryPath
 * containing groupId, facet or qtl is passed on as "?queryPath". Any other queryPath gets the
 * refinement followed by "?queryParameterKey=queryPath". Any qtl path sets the state's path to
 * "Collections".
 */
package app.plp3

import app.converter.ModuleConverter
import com.evtetra.cms.datalayer.content.dto.homepage.Module
import com.evtetra.common.model.bo.productlist.NavigationState
import com.evtetra.common.utils.converters.Converter
import com.evtetra.snpl.module.plp.ProductListingModule

class ModuleToPlpConverter(
        private val navigationStateDtoConverter: Converter<String, NavigationState>,
        private val queryParameterKey: String
) :
        ModuleConverter<Module, ProductListingModule> {
    override fun convert(module: Module?): ProductListingModule = StringBuilder().let {
        var isQuickTurnLogic = false
        when {
            // A null module leaves the builder empty, so an empty string is converted.
            module == null -> Unit
            module.queryPath?.contains("groupId") == true || module.queryPath?.contains("facet") == true -> {
                it.append("?${module.queryPath}")
                if (module.queryPath?.contains("qtl") == true) {
                    isQuickTurnLogic = true
                }
            }
            module.queryPath?.contains("qtl") == true -> {
                it.append("?${module.queryPath}")
                isQuickTurnLogic = true
            }
            else -> it.append(module.refinement ?: "").append(if (!module.queryPath.isNullOrEmpty()) "?$queryParameterKey=${module.queryPath}" else "")
        }
        val navigationState = navigationStateDtoConverter.convert(it.toString())
        if (isQuickTurnLogic) {
            navigationState.path = "Collections"
        }
        ProductListingModule(navigationState.rawNavigationState, navigationState)
    }
}
