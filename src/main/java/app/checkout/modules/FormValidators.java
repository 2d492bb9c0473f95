package app.checkout.modules;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.util.Collections;
import java.util.Map;

import javax.inject.Inject;

import app.checkout.module.SelectableModule;
import checkout.modules.CommonFieldModel;
import core.Validator;
import layout.LayoutProvider;

/**
 * Checks of single checkout form fields that are asked for outside a form's validator map, such as
 * the zip code before the postal address lookup runs.
 */
public class FormValidators {

    private final LayoutProvider layoutProvider;

    @Inject
    public FormValidators(LayoutProvider layoutProvider) {
        this.layoutProvider = layoutProvider;
    }

    /**
     * A zip code is valid when the field holds text that passes the field's own rules (length,
     * allowed and forbidden characters).
     */
    public Validator<CommonFieldModel> zipCodeValidator() {
        return field -> field != null
                && ReferenceCheckerHelper.hasNonBlankText(field.text)
                && passesFieldRules(field);
    }

    @SuppressWarnings("unchecked")
    private boolean passesFieldRules(CommonFieldModel field) {
        Map<SelectableModule, Validator> validators = layoutProvider.bind(Collections.singletonList(field));
        Validator validator = validators.get(field);
        return validator == null || validator.isValid(field);
    }
}
