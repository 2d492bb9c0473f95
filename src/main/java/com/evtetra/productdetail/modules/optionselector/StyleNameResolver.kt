/*
 * Picks a style's label by selector kind: the full display name for the color selector and the
 * short display name for the size selector.
 */
package com.evtetra.productdetail.modules.optionselector

import app.product2.Style

class StyleNameResolver {

    fun resolveStyleName(style: Style, styleType : OptionSelectorModuleType): String? {
        return when (styleType) {
            OptionSelectorModuleType.PRODUCT_OPTIONS_MODULE -> style.displayName
            OptionSelectorModuleType.SIZE_OPTIONS_MODULE -> style.displayShortName
        }
    }
}
