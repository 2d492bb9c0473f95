/*
 * Supplies a title only for PageType.MYMENU; every other type yields null.
 */
package ui.menu

import page.PageType

class MenuPageTitles : PageTitleProvider {
    override fun getPageTitle(pageType: PageType): String? {
        return when (pageType) {
            PageType.MYMENU -> "メニュー" + "_" + "マイメニュー"
            else -> null
        }
    }

    companion object
}
