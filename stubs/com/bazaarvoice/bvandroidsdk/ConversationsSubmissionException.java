/*
 * Stand-in for the Bazaarvoice Conversations SDK (not served here): a plain replacement with no
 * Bazaarvoice service behind it. It takes review submissions in memory and refuses a second one
 * for the same product and user. README names it.
 */
package com.bazaarvoice.bvandroidsdk;

import java.util.Collections;
import java.util.List;

public class ConversationsSubmissionException extends RuntimeException {

    private final List<SubmissionError> errors;
    private final List<FieldError> fieldErrors;

    ConversationsSubmissionException(List<SubmissionError> errors, List<FieldError> fieldErrors) {
        super(errors.isEmpty() ? "submission refused" : errors.get(0).getMessage());
        this.errors = errors;
        this.fieldErrors = fieldErrors;
    }

    public List<SubmissionError> getErrors() {
        return errors;
    }

    public List<FieldError> getFieldErrors() {
        return fieldErrors;
    }
}
