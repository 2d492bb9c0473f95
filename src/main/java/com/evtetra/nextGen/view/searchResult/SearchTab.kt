/*
 * Defines the three search tabs in order, each with its title string resource.
 */
package com.evtetra.nextGen.view.searchResult

import androidx.annotation.StringRes
import com.evtetra.integratedexperience.core.R

enum class SearchTab(@StringRes val titleRes: Int) {
    All(R.string.tab_all),
    Videos(R.string.title_videos),
    Products(R.string.title_products);
}
