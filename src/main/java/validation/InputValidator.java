package validation;

import javax.inject.Inject;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

/**
 * Checks a value read from a form or a saved state before it is used: it must hold non-blank text.
 */
public class InputValidator {

    @Inject
    public InputValidator() {
    }

    public boolean isValid(String value) {
        return ReferenceCheckerHelper.hasNonBlankText(value);
    }
}
