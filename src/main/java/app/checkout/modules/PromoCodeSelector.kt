/*
 * Answers selection queries over a fixed promo code module list; only PromoCodeItemModel entries
 * can match.
 */
package app.checkout.modules

import app.converter.ModuleItem
import com.evtetra.common.utils.SearchUtils
import promo.PromoCodeItemModel

class PromoCodeSelector(private val moduleDatas: List<ModuleItem>) {

    /**
     * Returns the first checked item other than the given one, or null.
     */
    fun findOtherChecked(newSelectedModel: PromoCodeItemModel) = SearchUtils.findFirstOrDefault({ it is PromoCodeItemModel && it != newSelectedModel && it.isChecked() }, moduleDatas, null) as PromoCodeItemModel?

    fun findSelectedModel(newSelectedModel: PromoCodeItemModel) = SearchUtils.findFirstOrDefault({ it is PromoCodeItemModel && it == newSelectedModel }, moduleDatas, newSelectedModel) as PromoCodeItemModel

    fun findChecked() = SearchUtils.findFirstOrDefault({ it is PromoCodeItemModel && it.isChecked() }, moduleDatas, null) as PromoCodeItemModel

    fun getModules(): List<ModuleItem> = moduleDatas

    /** The same list, as the promo code mediator reads it. */
    val modules: List<ModuleItem>
        @JvmName("modules") get() = moduleDatas

}
