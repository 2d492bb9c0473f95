package com.evtetra.homepage.modules.account.group

import app.module.ExtensionRegistry
import app.module.ExtensionRegistryImpl
import app.module.ModuleView
import app.module.ViewBinder
import com.evtetra.R
import com.evtetra.homepage.modules.account.model.AccountGroupModuleData

/**
 * The header of one group of the account menu (a NAVIGATION_LINK module): the group's name, which
 * the layout shows through setGroupText; the group's items follow it as modules of their own.
 */
internal class AccountGroupModuleView(private val group: AccountGroupModuleData) : ModuleView<AccountGroupModuleLayout> {

    private val registry = ExtensionRegistryImpl()

    override fun getLayoutId(): Int = R.layout.account_group_header

    override fun bindView(view: AccountGroupModuleLayout, position: Int, layoutId: Long) {
        view.setGroupText(group.groupName)
    }

    override fun unbindView(view: AccountGroupModuleLayout) {}

    override fun recycle() {}

    override fun getExtensions(): ExtensionRegistry = registry

    override fun isSelectable(): Boolean = false

    /** The binder of the account menu's groups: a header view per group. */
    class Binder : ViewBinder<ModuleView<*>, AccountGroupModuleData> {
        override fun bind(data: AccountGroupModuleData, timestamp: Long): ModuleView<*> = AccountGroupModuleView(data)
    }
}
