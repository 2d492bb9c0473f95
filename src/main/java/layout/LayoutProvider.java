package layout;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import app.checkout.module.SelectableModule;
import app.converter.ModuleItem;
import checkout.modules.CheckoutMultiFieldModel;
import checkout.modules.CommonFieldModel;
import checkout.modules.CommonOptionListModel;
import core.Validator;
import password.PasswordField;
import passwordrules.PasswordValidator;
import passwordrules.PasswordValidatorFactory;

/**
 * Binds the field modules of a checkout form to the validators that check their input. The map
 * holds each module by identity: a field's hash follows its text, which changes as the user types.
 */
public class LayoutProvider {

    @Inject
    public LayoutProvider() {
    }

    /**
     * One validator for each field module of the list, and of its rows of fields; other modules get
     * none and so count as valid.
     */
    public Map<SelectableModule, Validator> bind(List<? extends ModuleItem> modules) {
        Map<SelectableModule, Validator> validators = new IdentityHashMap<>();
        if (modules == null) {
            return validators;
        }
        for (ModuleItem module : modules) {
            if (module instanceof CheckoutMultiFieldModel) {
                // A row of fields (a multi-field module): each of its fields is the form's too.
                validators.putAll(bind(((CheckoutMultiFieldModel) module).items));
            } else if (module instanceof CommonOptionListModel) {
                validators.put((SelectableModule) module, OPTION_LIST);
            } else if (module instanceof PasswordField) {
                validators.put((SelectableModule) module, PASSWORD);
            } else if (module instanceof CommonFieldModel) {
                validators.put((SelectableModule) module, FIELD);
            }
        }
        return validators;
    }

    /** A hidden or disabled field takes no input and is valid; a required one must hold text. */
    private static final Validator<CommonFieldModel> FIELD = field -> {
        if (!field.isVisible || !field.isEnabled) {
            return true;
        }
        String text = field.text;
        if (!ReferenceCheckerHelper.hasNonBlankText(text)) {
            return !field.isTextRequired && !field.isEmptyValidate;
        }
        if (field.maxCharacters > 0 && text.length() > field.maxCharacters) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            String symbol = text.substring(i, i + 1);
            if ((ReferenceCheckerHelper.hasNonBlankText(field.allowedCharsPattern)
                    && !symbol.matches(field.allowedCharsPattern))
                    || (field.forbiddenChars != null && field.forbiddenChars.contains(symbol))) {
                return false;
            }
        }
        if (field.isEmailField()) {
            return android.util.Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches();
        }
        return true;
    };

    private static final PasswordValidator PASSWORD_RULES = PasswordValidatorFactory.newInstance(passwordrules.PatternStrengthRuleFactory.newInstance(),
            passwordrules.DigitRuleFactory.newInstance(), passwordrules.EmptyStringRuleFactory.newInstance());

    /**
     * A password keeps the password rules (an uppercase letter, a digit, the length) that its row's
     * dots show. The registry saves the outcome in the field, as the password row reads it: a typed
     * password that breaks a rule gets the invalid-password error (passwordErrorCode), and only an
     * accepted one is the field's text, which the form sends; where the repeat is required, it must match.
     */
    private static final Validator<PasswordField> PASSWORD = field -> {
        // A collapsed password row (ordering as a guest) is hidden and takes no input.
        if (!field.isVisible || !field.isEnabled || !field.expanded) {
            return true;
        }
        String password = field.password == null ? "" : field.password;
        boolean valid = PASSWORD_RULES.containsUppercase(password) && PASSWORD_RULES.containsDigit(password) && PASSWORD_RULES.isLengthValid(password);
        field.passwordErrorCode = valid || password.isEmpty() ? 0 : com.evtetra.R.string.invalid_password;
        field.text = valid ? password : "";
        // A form that needs the repeat (the registration's and the forced password reset's) takes the password only when the repeat matches.
        return valid && (!field.confirmRequired || password.equals(field.confirmPassword));
    };

    /** A required option list must have an option chosen. */
    private static final Validator<CommonOptionListModel> OPTION_LIST = field ->
            !field.isVisible || !field.isEnabled || !field.isTextRequired || field.selectedIndex >= 0;
}
