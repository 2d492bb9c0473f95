/*
 * Keeps the map from selectable modules to their validators, set once the screen's modules are
 * bound, and checks modules against it. validate and validateAll both require a non-null map
 * holding at least one validator, so neither may run before setValidatorMap.
 */
package app.checkout.modules;

import app.checkout.module.SelectableModule;
import checkout.modules.CommonFieldModel;
import com.evtetra.common.di.ScreenScope;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import core.Validator;
import logging.Logger2;

import java.util.Map;

/**
 * Screen scoped store for field validator references.
 */
@ScreenScope
public class ValidatorRegistry {
    private Map<SelectableModule, Validator> validatorMap;

    /**
     * Marks every CommonFieldModel key as focused. Other keys are left untouched, and a null map
     * makes this a no-op.
     */
    public void applyDefaults() {
        if (ReferenceCheckerHelper.isNotNull(validatorMap)) {
            for (SelectableModule validator : validatorMap.keySet()) {
                if (validator instanceof CommonFieldModel) {
                    ((CommonFieldModel) validator).isFocused = true;
                }
            }
        }
    }

    public Map<SelectableModule, Validator> getValidatorMap() {
        return validatorMap;
    }

    public void setValidatorMap(Map<SelectableModule, Validator> validatorMap) {
        this.validatorMap = validatorMap;
    }

    /**
     * Stops at the first failing module and returns false, so later modules are neither validated
     * nor logged. Modules are checked in the map's key order.
     */
    public boolean validateAll() {
        if (ReferenceCheckerHelper.isNull(validatorMap) || !ReferenceCheckerHelper.isNonEmptyCollection(validatorMap.values())) {
            throw new IllegalArgumentException("The validators validatorMap have not be empty");
        }
        for (SelectableModule selectableModule : validatorMap.keySet()) {
            boolean valid = validate(selectableModule);
            Logger2.d("Validate model " + selectableModule + ": valid=" + valid);
            if (!valid) {
                return false;
            }
        }
        return true;
    }


    public <T extends SelectableModule> boolean validate(T t) {
        if (ReferenceCheckerHelper.isNull(validatorMap) || !ReferenceCheckerHelper.isNonEmptyCollection(validatorMap.values())) {
            throw new IllegalArgumentException("The validators validatorMap must not be empty");
        }
        // A module without an entry counts as valid, so only mapped modules can fail.
        Validator validator = validatorMap.get(t);
        return ReferenceCheckerHelper.isNull(validator) || validator.isValid(t);
    }
}
