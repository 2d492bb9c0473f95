/*
 * Puts a channel tab bar into the toolbar area. The anchored toolbar layout and the tab bar are
 * both created lazily on first use. showChannelSelector clears the area, sets the listener and
 * adds the bar on the end side, and reset removes the listener and clears the area.
 */
package app.factory.sales

import android.content.Context
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import app.cms.transactions.ModuleDirection
import app.cms.transactions.ToolbarAnchoredModuleLayout
import com.evtetra.Channels.ChannelsTabBar

class ChannelsToolbarController(
    private val context: Context,
    toolbarContainer: ConstraintLayout,
    toolbar: Toolbar
) {

    private val toolbarController by lazy {
        createToolbarController(toolbarContainer, toolbar)
    }

    /**
     * Built once per controller with a generated view id, so the same bar instance is added again
     * each time the selector is shown.
     */
    private val tabBar: ChannelsTabBar by lazy {
        createTabBar(this)
    }

    private fun createTabBar(controller: ChannelsToolbarController): ChannelsTabBar {
        return ChannelsTabBar(controller.context).apply {
            id = View.generateViewId()
        }
    }

    private fun createToolbarController(
        toolbarContainerLayout: ConstraintLayout,
        toolbar: Toolbar
    ): ToolbarAnchoredModuleLayout {
        return ToolbarAnchoredModuleLayout(
            toolbarContainerLayout = toolbarContainerLayout,
            toolbar = toolbar,
            moduleDirection = ModuleDirection.DIRECTION_END
        )
    }

    fun showChannelSelector(listener: SelectionCallback) {
        // Clearing first keeps the same tab bar from being added twice when the selector is shown
        // again.
        toolbarController.clear()
        tabBar.setOnChannelSelectorListener(listener)
        toolbarController.addView(tabBar)
    }

    fun reset() {
        tabBar.clearListener()
        toolbarController.clear()
    }
}
