/*
 * Builds the input filter array for a form field from a builder obtained from the provider on each
 * call. A max-length filter is added only when maxCharacters is above 0, and then the all-caps and
 * custom filters are added when the model's flags ask for them.
 */
package app.module3

import android.text.InputFilter
import app.checkout5.InputFilterBuilder
import checkout.modules.CommonFieldModel
import javax.inject.Provider

class TextInputFilterFactory(
    private val filtersBuilderProvider: Provider<InputFilterBuilder>
) {
    fun buildFilters(model: CommonFieldModel): Array<InputFilter> {
        val inputFilterBuilder = filtersBuilderProvider.get()

        // A value of 0 or less adds no length limit; for example, 20 adds a 20-character cap.
        model.maxCharacters.takeIf { it > 0 }?.let {
            inputFilterBuilder.addMaxLength(it)
        }

        if (model.isAllCaps) {
            inputFilterBuilder.addAllCapsFilter()
        }

        // The alpha-numeric flag is served by the builder's addCustomFilter.
        if (model.isAlphaNumericOnly) {
            inputFilterBuilder.addCustomFilter()
        }

        return inputFilterBuilder.build()
    }
}
