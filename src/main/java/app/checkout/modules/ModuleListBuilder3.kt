/*
 * Builds the module list for a promo code picker: an add button, a section title that appears only
 * when options exist, and one item per voucher, each with a freshly generated ID. clear empties
 * the list so the builder can be reused, and build wraps the list in a PromoCodeSelector.
 */
package app.checkout.modules

import app.converter.ModuleItem
import checkout.modules.AddButtonModel
import promo.PromoCodeItemModel
import checkout.modules.PromoCodeSectionModel
import core.IdGenerator
import voucher.CartVoucherBO

class ModuleListBuilder3(private val generator: IdGenerator) {

    private var modules: ArrayList<ModuleItem> = arrayListOf<ModuleItem>()
    /**
     * Set only by addButton; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var addButtonModel: AddButtonModel

    fun addButton(label: String): ModuleListBuilder3 {
        addButtonModel = AddButtonModel(label, true)
        modules.add(addButtonModel)
        return this
    }

    fun addSection(title: String, availableOptions: List<CartVoucherBO>?): ModuleListBuilder3 {
        if (!availableOptions.isNullOrEmpty()) {
            modules.add(PromoCodeSectionModel(title))
        }
        return this
    }

    fun addOptions(availableOptions: List<CartVoucherBO>?): ModuleListBuilder3 {
        // A null list adds nothing; each item starts unchecked and is labeled with the voucher's
        // name.
        availableOptions?.map { it: CartVoucherBO ->
            val id = generator.nextId()
            modules.add(PromoCodeItemModel(id, it, false, it.name))
        }
        return this
    }

    fun clear(): ModuleListBuilder3 {
        modules.clear()
        return this
    }

    fun build(): PromoCodeSelector {
        return PromoCodeSelector(modules)
    }
}
