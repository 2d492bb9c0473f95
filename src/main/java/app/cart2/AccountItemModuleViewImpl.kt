/*
 * Renders one account menu item, handing the label to a text decorator and the icon to the image
 * loader. bindView keeps a weak reference to the layout, installs a traced click listener that
 * forwards to the presenter, and asks the presenter to refresh, which calls back into showText and
 * showImage. setPresenter has to run before bindView for clicks and the refresh to reach anything.
 */
package app.cart2

import android.widget.ImageView
import android.widget.TextView
import app.binding2.AccountItemModuleBindingBase
import app.capture.ClickTracer
import app.cart2.text.AccountItemTextDecorator
import app.module.ExtensionRegistry
import app.module.ExtensionRegistryImpl
import viewutils.ViewUtils2
import com.evtetra.homepage.modules.account.item.AccountItemModuleLayout
import com.evtetra.homepage.modules.account.model.AccountItemModuleData
import java.lang.ref.WeakReference

class AccountItemModuleViewImpl(
    private val registry: ExtensionRegistryImpl,
    private val accountItemModuleImageHandler: AccountItemImageLoader,
    private val accountItemModuleTextDecorator: AccountItemTextDecorator
) : AccountItemModuleView {

    override fun getExtensions(): ExtensionRegistry = registry

    override fun getLayoutId(): Int = R.layout.account_menu_item_type2

    override fun isSelectable(): Boolean = false

    /**
     * Weak so this view does not keep the layout alive; once it has been collected, showImage and
     * showText do nothing.
     */
    private var layoutRef: WeakReference<AccountItemModuleLayout>? = null
    private var presenter: AccountItemActions? = null

    override fun showImage(accountItem: AccountItemModuleData) {
        val accountItemModuleLayout = layoutRef?.get() ?: return
        // Any missing link, whether a collected layout, a null binding or a null image view, ends
        // the call without drawing.
        val binding = accountItemModuleLayout.binding as AccountItemModuleBindingBase? ?: return
        val itemImage: ImageView = binding.imageView ?: return
        accountItemModuleImageHandler.bindImage(itemImage, accountItem)
    }

    override fun showText(accountItem: AccountItemModuleData) {
        val accountItemModuleLayout = layoutRef?.get() ?: return
        val binding = accountItemModuleLayout.binding as AccountItemModuleBindingBase? ?: return
        val itemLabel: TextView = binding.textView ?: return

        accountItemModuleTextDecorator.decorate(itemLabel, accountItem)
    }

    override fun recycle() {}

    override fun bindView(layout: AccountItemModuleLayout, position: Int, priority: Long) {
        layoutRef = WeakReference(layout)
        // The presenter is read at click time, so one set after this listener is installed still
        // receives the click.
        layout.setOnClickListener { clickedView ->
            // Click handling is bracketed by the tracer's enter/exit calls
            ClickTracer.onClickEnter(clickedView)
            try {
                presenter?.onClick()
            } finally {
                ClickTracer.onClickExit()
            }
        }
        ViewUtils2.makeAccessible(layout)
        // With no presenter set, nothing is drawn here until a later bindView.
        presenter?.refresh()
    }

    override fun unbindView(view: AccountItemModuleLayout) {}

    fun setPresenter(presenter: AccountItemActions) {
        this.presenter = presenter
    }
}
