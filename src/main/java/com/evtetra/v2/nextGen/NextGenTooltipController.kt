/*
 * Places a tooltip view over a chosen bottom navigation item and shows or hides it according to
 * the tooltip flag in NextGenFeaturesConfig. showTooltip defers the placement to a runnable posted
 * on the navigation bar. The placement records the tooltip in tooltipView, which
 * updateTooltipVisibility later toggles, so that method does nothing until a tooltip has been
 * placed. The class also tints the text inside a tab's custom view.
 */
package com.evtetra.v2.nextGen

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.config.NextGenFeaturesConfig
import app.resources9.ResourceIdsPrimary2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout

class NextGenTooltipController(private val nextGenFeaturesConfig: NextGenFeaturesConfig) {

    /**
     * Set only when positionTooltip finds the matching menu item and a non-null tooltip, and stays
     * null otherwise.
     */
    private var tooltipView: View? = null

    /**
     * Does nothing if the tab has no custom view or that view has no tabText child.
     */
    fun tintTabText(context: Context, tab: TabLayout.Tab, selectedColorRes: Int) {
        tab.customView
            ?.findViewById<TextView>(ResourceIdsPrimary2.tabText)
            ?.setTextColor(ContextCompat.getColor(context, selectedColorRes))
    }

    fun showTooltip(bottomNav: BottomNavigationView?, tooltip: View?, navigateToFollowingTab: Int) {
        if (!nextGenFeaturesConfig.isTooltipEnabled() || bottomNav == null) return
        // Posting waits for the bar's layout pass, so the widths and screen positions read in
        // positionTooltip are not still zero.
        bottomNav.post {
            positionTooltip(
                bottomNav = bottomNav,
                navigateToFollowingTab = navigateToFollowingTab,
                tooltip = tooltip,
                controller = this
            )
        }
    }

    fun updateTooltipVisibility() {
        if (nextGenFeaturesConfig.isTooltipEnabled()) {
            tooltipView?.visibility = View.VISIBLE
        } else {
            tooltipView?.visibility = View.GONE
        }
    }

    private fun positionTooltip(
        bottomNav: BottomNavigationView,
        navigateToFollowingTab: Int,
        tooltip: View?,
        controller: NextGenTooltipController
    ) {
        // The bar's first child is taken as the menu view, with one child per menu item; if it is
        // not a ViewGroup, nothing is placed.
        val menuView = bottomNav.getChildAt(0) as? ViewGroup ?: return
        for (i in 0 until menuView.childCount) {
            val tab = menuView.getChildAt(i)
            // Child views and menu items are paired by index, so the i-th child is assumed to show
            // the i-th menu item.
            val menuItem = bottomNav.menu.getItem(i)
            if (menuItem.itemId == navigateToFollowingTab) {
                val navLocation = IntArray(2)
                tab.getLocationOnScreen(navLocation)
                val navCenterX = navLocation[0] + tab.width / 2
                val navTop = navLocation[1]

                val tooltipLocation = IntArray(2)
                tooltip?.let { tt ->
                    val parent = tt.parent as View
                    parent.getLocationOnScreen(tooltipLocation)
                    // Translation is measured from the parent's screen origin. For example, a tab
                    // at x=300 with width 100 has its center at 350; with the parent at x=0 and a
                    // tooltip 200 wide, translationX is 250, which centers the tooltip on the tab.
                    val desiredLeft = navCenterX - tooltipLocation[0] - tt.width / 2
                    // The tooltip's bottom edge lands 40 pixels below the tab's top, so it
                    // overlaps the item slightly.
                    val desiredTop = navTop - tooltipLocation[1] - tt.height + 40
                    tt.translationX = desiredLeft.toFloat()
                    tt.translationY = desiredTop.toFloat()
                    controller.tooltipView = tt
                    tt.visibility = View.VISIBLE
                }
                // Only the first item with the requested id is used.
                break
            }
        }
    }
}
