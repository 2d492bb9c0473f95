package app.account

import android.app.Dialog
import android.os.Bundle
import dialogapi.DialogFactory2

/**
 * The activity's dialog factory: asks each screen's factory in slot order and returns the first
 * dialog built; null when none of them knows the bundle's dialog.
 */
class CompositeDialogFactory(
    factory1: DialogFactory2,
    factory2: DialogFactory2,
    factory3: DialogFactory2,
    factory4: DialogFactory2,
    factory5: DialogFactory2,
    factory6: DialogFactory2,
    factory7: DialogFactory2,
    factory8: DialogFactory2,
    factory9: DialogFactory2,
    factory10: DialogFactory2,
    factory11: DialogFactory2,
    factory12: DialogFactory2,
    factory13: DialogFactory2,
    factory14: DialogFactory2,
    factory15: DialogFactory2,
    factory16: DialogFactory2,
    factory17: DialogFactory2,
    factory18: DialogFactory2,
    factory19: DialogFactory2,
    factory20: DialogFactory2,
    factory21: DialogFactory2,
) : DialogFactory2 {

    private val factories = listOf(
        factory1, factory2, factory3, factory4, factory5, factory6, factory7,
        factory8, factory9, factory10, factory11, factory12, factory13, factory14,
        factory15, factory16, factory17, factory18, factory19, factory20, factory21,
    )

    override fun createDialog(args: Bundle): Dialog? =
        factories.firstNotNullOfOrNull { it.createDialog(args) }
}
