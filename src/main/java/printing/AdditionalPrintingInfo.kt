/*
 * Carries string, color and dimension resource ids for a print job: a required job name and an
 * optional title text, color and size, created only through the nested Builder.
 */
package printing

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes

class AdditionalPrintingInfo private constructor(@StringRes val printJobNameResId: Int,
                                                 @StringRes val drawTitleResId: Int?,
                                                 @ColorRes val drawTitleColorResId: Int?,
                                                 @DimenRes val drawTitleSizeResId: Int?) {

    class Builder(@StringRes private val printJobNameResId: Int) {

        @StringRes private var titleResId: Int? = null
        @ColorRes private var titleColorResId: Int? = null
        @DimenRes private var titleSizeResId: Int? = null

        /**
         * Sets the three title ids together, so a built info holds either none or all of them;
         * ContentPrinter relies on this when it unwraps the color and size whenever the title id
         * is set.
         */
        fun setTitleStyle(@StringRes titleResId: Int,
                          @ColorRes titleColorResId: Int,
                          @DimenRes titleSizeResId: Int): Builder {
            this.titleResId = titleResId
            this.titleColorResId = titleColorResId
            this.titleSizeResId = titleSizeResId

            return this
        }

        fun build(): AdditionalPrintingInfo {
            return AdditionalPrintingInfo(printJobNameResId, titleResId, titleColorResId, titleSizeResId)
        }
    }

}
