/*
 * Presents a YourInformationDataSource as a ModuleSource, forwarding the module list and field
 * lookups unchanged.
 */
package account.setup

import checkout.modules.CommonFieldModel
import app.checkout.modules.ModuleSource
import app.checkout.modules.YourInformationDataSource
import app.converter.ModuleItem
import androidx.core.util.Pair as Pair2

class YourInformationRepository(private val yourInformationDataSource: YourInformationDataSource) : ModuleSource {

    override val modules2: List<ModuleItem>
        get() = this.yourInformationDataSource.dataSources

    /**
     * Passes the data source's module-and-field pair through as is, including a null result.
     */
    override fun findModel(searchIdentifier: String): Pair2<ModuleItem, CommonFieldModel>? =
        this.yourInformationDataSource.findFieldPair(searchIdentifier)
}
