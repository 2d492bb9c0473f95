/*
 * Dialog handler base whose blocking proceed first copies a bundle-provided SKU into the product
 * tag; subclasses supply the match rules.
 */
package drarivo

import com.evtetra.common.interfaces.Consumer
import dialogs.AllocatedQuantityDialogArgs
import account.AccountRepository

abstract class IxnoTorHandler(code: Int, dialogsPresenter: AccountRepository, helper: AllocatedQuantityDialogArgs) : DialogHandler(code, dialogsPresenter, helper) {
    public override fun proceed(arguments: Arguments, next: Consumer<Arguments>) {
        super.proceed(selectSku(arguments), next)
    }

    // Carries the SKU selected for an auto-delivery order over into the product tag.
    fun selectSku(arguments: Arguments): Arguments {
        // A null bundle or missing key both give an empty string.
        val sku = arguments.bundle?.getString("AUTO_DELIVERY_ORDER_SELECTED_SKU", "") ?: ""
        // Only pending arguments with a non-blank SKU get a new tag; otherwise the same instance
        // is returned.
        return if (isPending(arguments) && sku.isNotBlank()) {
            val tag = arguments.productTag.toBuilder().setSku(sku).build()
            Arguments(arguments.bundle, tag)
        } else arguments
    }
}
