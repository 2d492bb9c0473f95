/*
 * Rebuilds the your-information screen from saved module items. restoreFrom rejects a null or
 * empty list, flattens the items into field models through collectPayments, has a new
 * RegistrationFormBuilder create the screen from them, then derives the store state from the
 * screen's data sources and logs it. The new-account e-mail field is found during flattening and
 * handed to the builder both inside the field list and on its own.
 */
package app.checkout.di;

import java.util.ArrayList;
import java.util.List;

import app.checkout.module.ExpandableModule;
import checkout.modules.CommonFieldModel;
import app.checkout.modules.RegistrationFormBuilder;
import app.checkout.modules.YourInformationDataSource;
import app.converter.ModuleItem;
import app.module3.FieldListExtractor;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import javax.inject.Provider;

import androidx.core.util.Pair;

public class CheckoutStateRestorer implements ModuleRestorer<YourInformationDataSource> {
    private final Provider<RegistrationFormBuilder> source;
    private final FieldListExtractor logger;

    public CheckoutStateRestorer(Provider<RegistrationFormBuilder> source, FieldListExtractor logger) {
        this.source = source;
        this.logger = logger;
    }

    @Override
    public YourInformationDataSource restoreFrom(List<ModuleItem> moduleDataItems) {
        timber.log.Timber.d("restore: %s", moduleDataItems);
        // Null and empty input both end here with IllegalArgumentException, before any builder is
        // fetched.
        if (ReferenceCheckerHelper.isNullOrEmptyCollection(moduleDataItems)) {
            throw new IllegalArgumentException("Empty moduleDataList");
        }
        Pair<List<CommonFieldModel>, CommonFieldModel> fieldModelPair = collectPayments(moduleDataItems);
        // Passed empty to createScreen with room for five entries; this method does not read it
        // again.
        ArrayList<ExpandableModule> passwordModules = new ArrayList<>(5);
        YourInformationDataSource source = this.source.get().createScreen(moduleDataItems, fieldModelPair.first, passwordModules, fieldModelPair.second);
        // Set after createScreen returns because it is derived from the data sources the builder
        // just produced; the log line below dereferences it, so findStoreState must not return
        // null here.
        source.storeState = YourInformationDataSource.findStoreState(source.dataSources);
        timber.log.Timber.d("restored source: isContinueClicked=" + source.storeState.isContinueClicked +
                "; snackbarSavedMessage=" + source.storeState.snackbarSavedMessage +
                "; uniqueIdentifierSet=" + source.storeState.handledIds);
        return source;
    }

    // Flattens the modules into field models; the new-account e-mail field is also returned separately.
    Pair<List<CommonFieldModel>, CommonFieldModel> collectPayments(List<ModuleItem> moduleDataItems) {
        List<CommonFieldModel> fields = new ArrayList<>();
        CommonFieldModel emailFieldModel = null;
        for (ModuleItem moduleItem : moduleDataItems) {
            if (moduleItem instanceof CommonFieldModel) {
                CommonFieldModel fieldModel = (CommonFieldModel) moduleItem;
                // The constant is the receiver, so a null dataApiName simply fails the match. With
                // several matching items, each is added to the list and the last one becomes the
                // pair's second element.
                if ("EMAIL_ADDRESS_NEW_ACCOUNT".equals(fieldModel.dataApiName)) {
                    emailFieldModel = fieldModel;
                    fields.add(emailFieldModel);
                    continue;
                }
            }
            // Every other item, field model or not, is expanded by the extractor and all its
            // fields appended in item order.
            fields.addAll(logger.extractFields(moduleItem));
        }
        // second is null when no item carries the new-account e-mail name.
        return Pair.create(fields, emailFieldModel);
    }
}
