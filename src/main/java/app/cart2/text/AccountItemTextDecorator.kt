package app.cart2.text

import android.widget.TextView
import com.evtetra.homepage.modules.account.model.AccountItemModuleData

/**
 * Puts an account menu item's text on its label; an item without text leaves the label empty.
 */
class AccountItemTextDecorator {

    fun decorate(label: TextView, accountItem: AccountItemModuleData) {
        label.text = accountItem.itemText.orEmpty()
    }
}
