/*
 * Builds a validation message by putting a field label into one of two templates, chosen by
 * whether the field id has non-blank text.
 */
package app.checkout3;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

public class MessageFormatter {
    /**
     * With an id that has text and label "CITY" this gives "CITY IS INVALID"; otherwise "CITY IS A
     * REQUIRED FIELD".
     */
    public String formatMessage(String fieldId, String label) {
        return String.format(getTemplate(fieldId), label);
    }

    public String getTemplate(final String message) {
        if (ReferenceCheckerHelper.hasNonBlankText(message) && ReferenceCheckerHelper.hasText(message)) {
            return "%s IS INVALID";
        }
        return "%s IS A REQUIRED FIELD";
    }
}
