/*
 * Which option is shared, color, size or neither; OptionTappedEvent reads it.
 */
package com.evtetra.productdetail.modules.optionselector

enum class SharedOptionType {
    COLOR, SIZE, NONE
}
