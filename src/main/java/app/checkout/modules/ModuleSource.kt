/*
 * Exposes a module list and looks up a field model by data tag; the lookup may return null.
 */
package app.checkout.modules

import app.converter.ModuleItem
import checkout.modules.CommonFieldModel
import androidx.core.util.Pair as Pair2

interface ModuleSource {

    val modules2: List<ModuleItem>
    fun findModel(dataTag: String): Pair2<ModuleItem, CommonFieldModel>?
}
