/*
 * Collects checkout modules into one list, in the order its add* methods are called, then wraps
 * that list in an AddShippingAddressDataSource. Each add* method returns this, so calls chain. The
 * constructor draws one id from the IdGenerator. addEditSection uses that id as the edit button's
 * id and also adds it to selectedIds, and addSelectionModule passes that same set to the selection
 * module. build() and buildFrom() first bind the module list through the LayoutProvider and hand
 * the result to the ValidatorRegistry. Only then do they create the data source, so the validators
 * cover exactly the modules the data source holds.
 */
package app.checkout.modules;

import android.content.Context;

import androidx.collection.ArraySet;

import com.evtetra.common.di.ApplicationContext;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import app.resources4.ResourceIds;
import app.checkout.module.ExpandableModule;
import app.converter.ModuleItem;
import app.shipping.RelationshipType;
import checkout.modules.AddButtonModel;
import checkout.modules.CheckoutMultiFieldModel;
import checkout.modules.CheckoutSubmitButtonItem;
import checkout.modules.CommonFieldModel;
import checkout3.ShippingAddressSaveStateModel;
import checkout.OrderlineTextProvider;
import layout.LayoutProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class AddShippingAddressBuilder {

    private final Context context;
    private final javax.inject.Provider<PresenterSource> sectionProvider;
    private final OrderlineTextProvider featureFlags;
    private final core.IdGenerator settings;
    private final LayoutProvider dataSourceMapper;
    private final ValidatorRegistry navigator;
    private final int sectionCount;
    private final javax.inject.Provider<CheckoutSubmitButtonItem.Builder> submitButtonProvider;
    List<ModuleItem> modules;
    DeliveryMode addressSection;
    AddButtonModel headerField;
    private ShippingAddressSaveStateModel selectionModule;
    /**
     * Starts with room for 3 ids. Because it is a set, calling addEditSection twice appends two
     * buttons but stores sectionCount only once.
     */
    public Set<Integer> selectedIds = new ArraySet<>(3);

    public AddShippingAddressBuilder(@ApplicationContext Context context, javax.inject.Provider<PresenterSource> sectionProvider, core.IdGenerator settings, LayoutProvider dataSourceMapper, ValidatorRegistry navigator, javax.inject.Provider<CheckoutSubmitButtonItem.Builder> submitButtonProvider, OrderlineTextProvider featureFlags) {
        this.context = context;
        this.sectionProvider = sectionProvider;
        this.dataSourceMapper = dataSourceMapper;
        this.navigator = navigator;
        this.submitButtonProvider = submitButtonProvider;
        this.featureFlags = featureFlags;
        this.settings = settings;
        this.modules = new ArrayList();
        // Exactly one id is taken per builder instance, so every edit button from this builder
        // shares it.
        this.sectionCount = this.settings.nextId();
    }

    /**
     * The button is always created disabled; givenAddressCanBeUsed only decides whether it is
     * primary.
     */
    public AddShippingAddressBuilder addEditSection(boolean givenAddressCanBeUsed) {
         selectedIds.add(sectionCount);
         // The Provider is asked for a fresh builder on each call, so repeated calls do not share
         // builder state.
         modules.add(submitButtonProvider.get()
                        .setButtonId(sectionCount)
                        .setButtonType(ResourceIds.edit_section_button)
                        .setEnabled(false)
                        .setPrimary(givenAddressCanBeUsed)
                        .build());

         return this;
    }

    public AddShippingAddressBuilder addHeader() {
        // The title is resolved from the application Context when this method runs, not when
        // build() runs.
        String title = this.context.getString(ResourceIds.add_address_header);
        this.headerField = new AddButtonModel(title, true);
        this.modules.add(this.headerField);
        return this;
    }

    /**
     * This is the only place addressSection is set. If it is skipped, build() passes null for all
     * seven field references.
     */
    public AddShippingAddressBuilder addAddressSections() {
        this.addressSection = this.sectionProvider.get().addFirstField().addSecondField().addThirdSection().addFourthField().addFifthField().addSixthField().addSeventhField().build();
        // Only the section's modules join the list. The section object itself is kept so build()
        // can read its individual fields.
        this.modules.addAll(this.addressSection.getModules());
        return this;
    }

    /**
     * getValue() is called right away, so a null relationship throws a NullPointerException here.
     */
    public AddShippingAddressBuilder addRelationshipField(RelationshipType relationship) {
            CommonFieldModel model = new CommonFieldModel(0, false);
            // The data source's findOptionByKey matches on dataApiName, so this key is how the
            // relationship field is found later.
            model.dataApiName = "SHIPPING_ADDRESS_RELATIONSHIP_TYPE";
            model.text = relationship.getValue();
            this.modules.add(model);
            return this;

    }

    public AddShippingAddressBuilder addSelectionModule() {
        // Without this call selectionModule stays null, and the data source's selection methods
        // would dereference null.
        selectionModule = new ShippingAddressSaveStateModel(selectedIds);
        modules.add(selectionModule);
        return this;
    }

    public AddShippingAddressDataSource build() {
        // isEmpty is true when addAddressSections was never called. Each field argument below then
        // becomes null instead of throwing.
        boolean isEmpty = ReferenceCheckerHelper.isNull(this.addressSection);
        // Binding runs before the data source is created, so the registry reflects the full list,
        // including a header or buttons added after the address sections.
        this.navigator.setValidatorMap(dataSourceMapper.bind(this.modules));
        return new AddShippingAddressDataSource(
                this.modules,
                isEmpty ? null : this.addressSection.getFirstField(),
                isEmpty ? null : this.addressSection.getSecondField(),
                isEmpty ? null : this.addressSection.getThirdSection(),
                isEmpty ? null : this.addressSection.getFourthField(),
                isEmpty ? null : this.addressSection.getFifthField(),
                isEmpty ? null : this.addressSection.getSixthField(),
                !isEmpty ? this.addressSection.getSeventhField() : null,
                this.headerField,
                selectionModule
        );
    }


    /**
     * Ignores everything this builder has gathered. It only re-binds validators for the given list
     * and wraps the given references unchanged.
     */
    public AddShippingAddressDataSource buildFrom(List<ModuleItem> previousModules, CheckoutMultiFieldModel firstField, CheckoutMultiFieldModel secondField, ExpandableModule thirdSection, CheckoutMultiFieldModel fourthField, CheckoutMultiFieldModel fifthField, CheckoutMultiFieldModel sixthField, CheckoutMultiFieldModel seventhField, AddButtonModel headerModule, ShippingAddressSaveStateModel selectionModule) {
        this.navigator.setValidatorMap(dataSourceMapper.bind(previousModules));
        return new AddShippingAddressDataSource(previousModules, firstField, secondField, thirdSection, fourthField, fifthField, sixthField, seventhField, headerModule, selectionModule);
    }
}
