/*
 * Contract for hiding, showing and syncing the selected bottom navigation item.
 */
package com.evtetra.common.utils

import androidx.navigation.NavController

interface BottomNavigationBarManager {
    fun hide()
    fun show()
    fun setSelectedItem(navController: NavController)
}
