/*
 * Watches account results for a date-of-birth action. When one arrives, it writes the date into
 * the DATE_OF_BIRTH_TYPE field, validates it, shows or clears an error through the Navigator, and
 * then re-inserts the field's item into the CmsView.
 */
package com.evtetra.views.common.customviews;

import account.AccountRepository;

import android.os.Bundle;

import app.checkout.modules.ValidatorRegistry;
import app.checkout.modules.YourInformationDataSource;

import com.evtetra.cms.CmsView;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import app.converter.ModuleItem;

import checkout.modules.CommonFieldModel;

import io.reactivex.rxjava3.disposables.Disposable;

import androidx.core.util.Pair;

import navigation.Navigator;

import app.resources4.ResourceIds;

public class DateOfBirthFieldHandler {

    private final AccountRepository accountProvider;
    private final ValidatorRegistry dateValidator;
    public final Navigator navigator;

    public DateOfBirthFieldHandler(AccountRepository accountProvider, ValidatorRegistry validator, Navigator navigator) {
        this.accountProvider = accountProvider;
        this.dateValidator = validator;
        this.navigator = navigator;
    }

    public void showError(String text) {
        navigator.showErrorText(text);
    }

    /**
     * Returns the subscription, which the caller disposes; results with any other action are
     * dropped by the filter.
     */
    public Disposable dateOfBirthStream(YourInformationDataSource dataSource, CmsView cmsView) {
        return accountProvider.results()
                .filter(this::isDateOfBirthAction)
                .subscribe(bundle -> applyDateOfBirth(dataSource, cmsView, bundle));
    }

    private boolean isDateOfBirthAction(Bundle bundle) throws Exception {
        // Calling equals on the literal gives false when getAction returns null.
        return "SET_DATE_OF_BIRTH".equals(navigator.getAction(bundle));
    }

    private void applyDateOfBirth(YourInformationDataSource dataSource, CmsView cmsView, Bundle bundle) throws Exception {
        Pair<ModuleItem, CommonFieldModel> pair = dataSource.findFieldPair("DATE_OF_BIRTH_TYPE");
        if (ReferenceCheckerHelper.isNotNull(pair)) {
            pair.second.text = bundle.getString("DATE_OF_BIRTH_KEY");
            // Focus is cleared before validation, so the validator sees the field in its unfocused
            // state.
            pair.second.hasFocus = false;
            if (dateValidator.validate(pair.second)) {
                navigator.clearError();
            } else {
                navigator.showErrorMessage(ResourceIds.invalid_date_of_birth);
                // On an invalid date, the hint on the data source's storeState is set as well as
                // the error message.
                dataSource.storeState.hintResId = ResourceIds.date_of_birth_hint;
            }
            // The item is inserted whether the date is valid or not, so the field redraws with its
            // new text and state; with no field, the bundle is ignored.
            cmsView.insertItem(pair.first);
        }
    }
}
