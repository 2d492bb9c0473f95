/*
 * Resolves color resource ids to color ints through ContextCompat, using the context injected
 * under the ApplicationContext qualifier.
 */
package com.evtetra.common.utils.converters.color

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.evtetra.common.di.ApplicationContext

class ColorProviderImpl(
    @ApplicationContext
    private val context: Context
) : ColorProvider {
    override fun getColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}
