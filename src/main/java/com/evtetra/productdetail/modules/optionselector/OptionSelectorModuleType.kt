/*
 * Names the two selector kinds; other code maps the first to color and the second to size.
 */
package com.evtetra.productdetail.modules.optionselector

enum class OptionSelectorModuleType {
    PRODUCT_OPTIONS_MODULE, SIZE_OPTIONS_MODULE
}
