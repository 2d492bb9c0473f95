/*
 * Collects the validation error codes of a list of alerts into a set, so repeated codes appear
 * once; for alerts with codes A, B, A the result holds A and B.
 */
package app.checkout.mapper;

import androidx.collection.ArraySet;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.dto.cart.ValidationAlert;
import com.evtetra.common.utils.converters.Converter;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public class ValidationAlertCodesConverter implements Converter<List<ValidationAlert>, Set<String>> {

    @Override
    public Set<String> convert(List<ValidationAlert> from) {
        // This stays the shared immutable empty set unless the helper reports elements in the
        // input.
        Set<String> validationAlertCodes = Collections.emptySet();
        if (ReferenceCheckerHelper.isNonEmptyCollection(from)) {
            validationAlertCodes = new ArraySet<>(from.size());
            for (ValidationAlert validationAlert : from) {
                validationAlertCodes.add(validationAlert.validationErrorCode);
            }
        }
        return validationAlertCodes;
    }

}
