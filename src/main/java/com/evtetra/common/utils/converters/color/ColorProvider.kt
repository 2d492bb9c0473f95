package com.evtetra.common.utils.converters.color

import androidx.annotation.ColorRes

/**
 * Lets callers resolve colour resources without holding an Android Context.
 */
interface ColorProvider {

    /**
     * Method used to retrieve color from resources.
     *
     * @param colorRes Resource of color to get.
     * @return Resolved color value.
     */
    fun getColor(@ColorRes colorRes: Int): Int
}
