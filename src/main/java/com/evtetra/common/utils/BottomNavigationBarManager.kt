package com.evtetra.common.utils

import navigation.GroupProduct

/**
 * Controls visibility and selection state of the bottom navigation bar.
 */
interface BottomNavigationBarManager {
    fun hide()
    fun show()
    fun setSelectedItem(groupItem: GroupProduct)
}
