package presentation;

import javax.inject.Inject;

/**
 * Rules for a code typed into the promo code field: a code is sent only when it holds text other
 * than blanks, and the apply button is active for such a code only.
 */
public class ContentModel {

    @Inject
    public ContentModel() {
    }

    public boolean isValid(String code) {
        return code != null && !code.trim().isEmpty();
    }

    public boolean resolveButtonState(String code) {
        return isValid(code);
    }
}
