/*
 * Turns a homepage module into account-group data. The first component's group name names the
 * group, and the collections of every NAVIGATION_GROUP component become its items. The injected
 * converter builds each item's navigation model, which is then tagged with flyout-menu extras.
 */
package app.homepage

import androidx.core.os.bundleOf
import app.content.convert2.ContentDtoConverter
import request.CollectionRequest
import app.converter.ModuleConverter
import navigation.NavigationModel
import com.evtetra.cms.datalayer.content.dto.homepage.Collection
import com.evtetra.cms.datalayer.content.dto.homepage.Module
import com.evtetra.homepage.modules.account.model.AccountGroupModuleData
import com.evtetra.homepage.modules.account.model.AccountItemModuleData

class ModuleToAccountGroupConverter(
    private val navigationConverter: ContentDtoConverter,
    private val welcomeGroupName: String
) : ModuleConverter<Module, AccountGroupModuleData> {

    override fun convert(module: Module): AccountGroupModuleData {
        val components = module.components
        // Throws NoSuchElementException when the module has no components.
        val groupName = components.first().groupName
        return AccountGroupModuleData(
            groupId = menuTypeFor(groupName),
            groupName = groupName,
            items = components
                .filter { it.componentType == "NAVIGATION_GROUP" }
                .flatMap { group ->
                    group.collection.map {
                        it.toItemModule(groupName)
                    }
                }
        )
    }

    /**
     * Case-insensitive prefix test: a group named "wel" matches a welcome name "Welcome Back".
     * Groups that do not match get an empty id.
     */
    private fun menuTypeFor(componentGroupName: String) =
        if (welcomeGroupName.startsWith(componentGroupName, ignoreCase = true)) {
            "module_type_menu_welcome"
        } else {
            ""
        }

    private fun Collection.toItemModule(componentGroupName: String) =
        AccountItemModuleData(
            itemId = ID,
            itemText = linkText,
            iconPath = iconPath,
            navigationModel = navigationConverter.convert(
                CollectionRequest(
                    this,
                    null,
                    componentGroupName
                )
            )
        ).apply {
            // Set after construction, once itemText is filled in; group "Account" with text
            // "Orders" yields "AccountOrders".
            moduleId = componentGroupName + itemText
        }.apply {
            navigationModel?.markFlyoutMenu()
        }

    private fun NavigationModel.markFlyoutMenu() {
        // Replaces any existing extras rather than adding to them.
        extras = bundleOf("PARENT_NAVIGATION_CONTENT_TYPE" to "CONTENT_TYPE_FLYOUT_MENU")
    }
}
