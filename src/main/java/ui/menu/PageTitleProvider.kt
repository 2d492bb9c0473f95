/*
 * Maps a page type to its title, or null when none.
 */
package ui.menu

import page.PageType

interface PageTitleProvider {
    fun getPageTitle(pageType: PageType): String?
}
