/*
 * Collects Android input filters through chained calls and returns them as an array. The filters
 * keep the order in which they were added, and Android applies them in that order. Each build call
 * returns a new array, so filters added later appear only in later builds.
 */
package app.checkout5

import android.text.InputFilter

class InputFilterBuilder {
    private val filters = mutableListOf<InputFilter>()
    fun addAllCapsFilter(): InputFilterBuilder {
        filters.add(InputFilter.AllCaps())
        return this
    }
    fun addCustomFilter(): InputFilterBuilder {
        filters.add(WelteRenInteractor())
        return this
    }
    fun addMaxLength(value: Int): InputFilterBuilder {
        filters.add(InputFilter.LengthFilter(value))
        return this
    }
    fun addDefaultFilter(): InputFilterBuilder {
        filters.add(CheckoutAnalytics())
        return this
    }
    
    fun build(): Array<InputFilter> {
        return filters.toTypedArray()
    }
}
