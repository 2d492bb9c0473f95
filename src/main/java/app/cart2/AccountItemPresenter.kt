/*
 * Holds one account item's data and view; refresh pushes text, then image, and a click retargets
 * web-view navigation before passing the item to the mediator. Both lateinit properties must be
 * set before either call.
 */
package app.cart2

import app.analytics.di.AccountMediator
import com.evtetra.homepage.modules.account.model.AccountItemModuleData

class AccountItemPresenter(private val accountMediator: AccountMediator) : AccountItemActions {

    lateinit var accountItemModuleView: AccountItemModuleView
    lateinit var accountItemModuleData: AccountItemModuleData

    private fun updateImage() {
        accountItemModuleView.showImage(accountItemModuleData)
    }

    private fun updateText() {
        accountItemModuleView.showText(accountItemModuleData)
    }

    override fun start() {}

    override fun stop() {}

    override fun refresh() {
        updateText()
        updateImage()
    }

    /**
     * Changes contentType in place only when it is "webview": an id equal to GDPR in any case
     * becomes gdpr_personalization, otherwise an id containing upper-case PRIVACY becomes the
     * policy viewer type.
     */
    private fun adjustWebViewUrl() {
        val navModel = accountItemModuleData.navigationModel
        val item = accountItemModuleData.itemId
        if (navModel != null && !item.isNullOrBlank() && "webview" == navModel.contentType) {
            when {
                item.equals("GDPR", true) -> {
                    navModel.contentType = "gdpr_personalization"
                }
                item.contains("PRIVACY") -> {
                    navModel.contentType = "privacy_prolicy_viewer"
                }
            }
        }
    }

    override fun onClick() {
        adjustWebViewUrl()
        accountMediator.handleClick(accountItemModuleData)
    }
}
