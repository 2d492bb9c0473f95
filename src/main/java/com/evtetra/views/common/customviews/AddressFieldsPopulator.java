/*
 * Fills the checkout address forms with lists taken from an AddressState: countries, states,
 * provinces, titles and TV options. Each public load method gets that state the same way. It uses
 * the copy held in addressStorage, or, if storage holds nothing, fetches one from countryService
 * and caches and stores it before the fill step runs. The fill step then copies lists into the
 * KeyValueItemModel fields it finds in a data source and passes the changed module items to
 * CmsView.insertItem. The cachedValues map is shared by every load and by getCachedValue, and it
 * is filled at construction when storage already has a state.
 */
package com.evtetra.views.common.customviews;

import addresses.AddressCountry;
import addresses.AddressState;

import android.content.Context;

import app.checkout.modules.AddShippingAddressDataSource;
import app.checkout.modules.EditShippingAddressDataSource;
import app.checkout.modules.YourInformationDataSource;

import com.evtetra.cms.CmsView;
import com.evtetra.common.di.ScreenScope;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.Optional;

import app.converter.ModuleItem;

import app.checkout5.SchedulerTransformers;

import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import checkout.modules.CheckoutMultiFieldModel;
import checkout.modules.CommonFieldModel;
import checkout.modules.KeyValueItemModel;

import io.reactivex.rxjava3.disposables.Disposable;

import androidx.core.util.Pair;

import util.pool.Pair2;

import timber.log.Timber;

import app.resources4.ResourceIds;

import services.ProductDetailsMapper;

/**
 * One instance serves every load call made through it, so all of them read and replace the same
 * cachedValues and addressStorage.
 */
@ScreenScope

public class AddressFieldsPopulator {

    /**
     * Used only by loadAddressSource, and only when addressStorage.get() returns null.
     */
    private final ProductDetailsMapper countryService;
    /**
     * Checked on every load call, so once a state is stored, later calls stop going to
     * countryService.
     */
    private final Storage<AddressState> addressStorage;
    /**
     * Starts as an empty map, so getCachedValue returns "" until cacheAddressData runs.
     */
    private Map<String, String> cachedValues = Collections.emptyMap();
    /**
     * Resolved once here and passed to AddressState.titleFor each time title fields are filled.
     */
    private final String defaultTitleLabel;

    public AddressFieldsPopulator(ProductDetailsMapper countryService, Storage<AddressState> addressStorage, Context context) {
        this.countryService = countryService;
        this.addressStorage = addressStorage;
        // Caching here lets getCachedValue answer before any load method has run, when an earlier
        // screen already stored a state.
        if (ReferenceCheckerHelper.isNotNull(addressStorage.get())) {
            cacheAddressData(addressStorage.get());
        }
        defaultTitleLabel = context.getString(ResourceIds.default_title_label);
    }

    // Takes the map of the field values and adds the extra values to it
    private void cacheAddressData(AddressState state) {
        cachedValues = state.fields.cachedValues();
        // Extra values are put after the field values, so an extra value replaces a field value
        // that has the same key.
        cachedValues.putAll(state.extraValues());
    }

    /**
     * The option is found through findOptionWithParent, and nothing changes when it is absent or
     * is not a KeyValueItemModel.
     */
    private void applyProvince(AddShippingAddressDataSource dataSource, String name, AddressState state) {
        Optional<Pair2<ModuleItem, CommonFieldModel>> pair = dataSource.findOptionWithParent(name);
        if (pair.isPresent() && (pair.get().second instanceof KeyValueItemModel)) {
            KeyValueItemModel model = (KeyValueItemModel) pair.get().second;
            model.options = state.provinceValues();
            model.keyValuePairs = state.provincePairs;
        }
    }

    /**
     * Sets options and keyValuePairs together from one source so the two lists describe the same
     * entries; a null field or one of another type is left untouched.
     */
    private void applyAddressLists(List<CharSequence> options, List<Pair2<CharSequence, CharSequence>> pairs, CommonFieldModel field) {
        if (ReferenceCheckerHelper.isNotNull(field) && field instanceof KeyValueItemModel) {
            KeyValueItemModel keyValueItemModel= (KeyValueItemModel) field;
            keyValueItemModel.options = options;
            keyValueItemModel.keyValuePairs = pairs;
        }
    }

    /**
     * A missing field is only logged as an error; the other fields in the same fill call are still
     * processed.
     */
    private void applyStateField(YourInformationDataSource dataSource, String name, List<CharSequence> options, List<Pair2<CharSequence, CharSequence>> pairs) {
        Pair<ModuleItem, CommonFieldModel> pair = dataSource.findFieldPair(name);
        Timber.d("Set field: %s", name);
        if (ReferenceCheckerHelper.isNotNull(pair)) {
            applyAddressLists(options, pairs, pair.second);
        } else {
            Timber.e("Field '%s' must be in datasource", name);
        }
    }

    /**
     * Writes three lists from the same state: the values, the title options built with
     * defaultTitleLabel, and the title pairs.
     */
    private void applyTitleFields(CommonFieldModel field, AddressState state) {
        if (ReferenceCheckerHelper.isNotNull(field) && field instanceof KeyValueItemModel) {
            KeyValueItemModel model = (KeyValueItemModel) field;
            model.options = state.titleValues();
            model.titleOptions = state.titleFor(defaultTitleLabel);
            model.keyValuePairs = state.titlePairs;
        }
    }

    /**
     * Unlike applyStateField, a missing title field is skipped without logging an error.
     */
    private void applyTitles(YourInformationDataSource dataSource, AddressState state, String name) {
        Pair<ModuleItem, CommonFieldModel> titlePair = dataSource.findFieldPair(name);
        Timber.d("Set titles to field: %s", name);
        if (ReferenceCheckerHelper.isNotNull(titlePair)) {
            applyTitleFields(titlePair.second, state);
        }
    }

    /**
     * Turns the AddressCountry list into a values list and a pairs list before handing both to
     * applyAddressLists.
     */
    private void applyCountry(YourInformationDataSource dataSource, String name, List<AddressCountry> countries) {
        Pair<ModuleItem, CommonFieldModel> countryPair = dataSource.findFieldPair(name);
        if (ReferenceCheckerHelper.isNotNull(countryPair)) {
            applyAddressLists(AddressCountry.valuesOf(countries), AddressCountry.pairsOf(countries), countryPair.second);
        }
    }

    /**
     * Same update as applyProvince, but the field is found with findFieldPair on a
     * YourInformationDataSource.
     */
    private void applyProvinceValues(YourInformationDataSource dataSource, String name, AddressState state) {
        Pair<ModuleItem, CommonFieldModel> provincePair = dataSource.findFieldPair(name);
        if (provincePair != null && provincePair.second instanceof KeyValueItemModel) {
            KeyValueItemModel keyValueItemModel = (KeyValueItemModel) provincePair.second;
            keyValueItemModel.options = state.provinceValues();
            keyValueItemModel.keyValuePairs = state.provincePairs;
        }
    }

    /**
     * The only apply method that also inserts its item, and it does so only after the TV lists are
     * set on a KeyValueItemModel.
     */
    private void applyTvOptions(YourInformationDataSource dataSource, AddressState state, CmsView cmsView) {
        Pair<ModuleItem, CommonFieldModel> countryPair = dataSource.findFieldPair("TV_OPTIONS");
        if (ReferenceCheckerHelper.isNotNull(countryPair)) {
            CommonFieldModel model = countryPair.second;
            if (model instanceof KeyValueItemModel) {
                KeyValueItemModel field = (KeyValueItemModel) model;
                field.options = state.tvValues();
                field.keyValuePairs = state.tvPairs;
                cmsView.insertItem(countryPair.first);
            }
        }
    }

    /**
     * The pair is raw, so second is cast to CommonFieldModel and must be one. The field text
     * changes only when name is non-null and state.valueFor(name) returns non-null; otherwise the
     * current text stays.
     */
    private void applyTitleToField(AddressState state, String name, Pair pair) {
        applyTitleFields((CommonFieldModel) pair.second, state);
        if (ReferenceCheckerHelper.isNotNull(name)) {
            Object model = pair.second;
            if (model instanceof KeyValueItemModel) {
                KeyValueItemModel field = (KeyValueItemModel) model;
                String value = state.valueFor(name);
                if (ReferenceCheckerHelper.isNotNull(value)) {
                    field.text = value;
                }
            }
        }
    }

    // Loads from the service and stores the result when nothing is stored yet
    private Single<AddressState> loadAddressSource() {
        if (ReferenceCheckerHelper.isNull(addressStorage.get())) {
            // doOnSuccess runs saveAndCache before the subscriber gets the value, so the cache and
            // storage are updated before any fill method runs.
            return countryService.getAllowedValues().doOnSuccess(this::saveAndCache);
        }
        return Single.just(addressStorage.get());
    }

    /**
     * Caches first and then stores, so getCachedValue reflects the new state by the time storage
     * holds it.
     */
    private void saveAndCache(AddressState value) throws Exception {
        cacheAddressData(value);
        addressStorage.store(value);
    }

    private void applyTitleObserver(EditShippingAddressDataSource dataSource, String name, AddressState state) {
        // When no SHIPPING_TITLE option exists, the Optional is empty and no title is applied.
        dataSource.findOptionWithParent("SHIPPING_TITLE").ifPresent(pair -> applyTitleToField(state, name, pair));
    }

    private void fillTitleFields(EditShippingAddressDataSource dataSource, String name, CmsView cmsView, AddressState state) throws Exception {
        applyTitleObserver(dataSource, name, state);
        // The full-name item is inserted after the title update, so the redrawn item shows the new
        // title lists.
        cmsView.insertItem(dataSource.requireField("SHIPPING_FULL_NAME_TYPE"));
    }

    /**
     * Fills both shipping and billing states and countries, but inserts only the field named by
     * name, and only when findFieldByName finds it.
     */
    private void fillShippingRegions(YourInformationDataSource dataSource, String name, CmsView cmsView, AddressState state) throws Exception {
        applyTitles(dataSource, state, "SHIPPING_TITLE");
        applyStateField(dataSource, "SHIPPING_STATE_TYPE", state.fields.stateValues(), state.fields.statePairs());
        applyStateField(dataSource, "BILLING_STATE_TYPE", state.fields.billingStateValues(), state.fields.billingStatePairs());
        applyCountry(dataSource, "BILLING_COUNTRY_TYPE", state.billingCountries);
        applyCountry(dataSource, "SHIPPING_COUNTRY_TYPE", state.countries);
        CheckoutMultiFieldModel field = dataSource.findFieldByName(name);
        if (field != null) {
            cmsView.insertItem(field);
        }
    }

    private void applyShippingState(EditShippingAddressDataSource dataSource, String name, CmsView cmsView, AddressState state, CommonFieldModel field) {
        applyAddressLists(state.fields.stateValues(), state.fields.statePairs(), field);
        // The text comes from state.fields.textFor(name), which writes the value for name back
        // into the state field.
        field.text = state.fields.textFor(name);
        cmsView.insertItem(dataSource.requireField("SHIPPING_ADDRESS_COUNTRY_STATE_CITY_MODEL_TYPE"));
    }

    private void fillStates(EditShippingAddressDataSource dataSource, String name, CmsView cmsView, AddressState state) throws Exception {
        // Does nothing when there is no SHIPPING_STATE_TYPE option, so no item is inserted.
        dataSource.findOption("SHIPPING_STATE_TYPE")
                .ifPresent(field -> applyShippingState(dataSource, name, cmsView, state, field));
    }

    /**
     * Fields are found by key on an AddShippingAddressDataSource. Each insert uses
     * findField(...).ifPresent, so an absent module is skipped instead of failing.
     */
    private void fillShippingFields(AddShippingAddressDataSource dataSource, CmsView cmsView, AddressState state) throws Exception {
        CommonFieldModel field = dataSource.findOptionByKey("SHIPPING_STATE");
        Timber.d("Set field: %s", "SHIPPING_STATE");

        applyAddressLists(state.fields.stateValues(), state.fields.statePairs(), field);
        dataSource.findField("SHIPPING_ADDRESS_COUNTRY_STATE_CITY_MODEL_TYPE")
                .ifPresent(cmsView::insertItem);

        applyAddressLists(AddressCountry.valuesOf(state.countries), AddressCountry.pairsOf(state.countries), dataSource.findOptionByKey("SHIPPING_COUNTRY"));
        applyProvince(dataSource, "SHIPPING_PROVINCE_TYPE", state);
        applyTitleFields(dataSource.findOptionByKey("SHIPPING_TITLE"), state);
        dataSource.findField("SHIPPING_FULL_NAME_TYPE")
                .ifPresent(cmsView::insertItem);
        dataSource.findField("DELIVERY_CITY_POSTAL_CODE_TYPE")
                .ifPresent(cmsView::insertItem);
        dataSource.findField("SHIPPING_PROVINCE")
                .ifPresent(cmsView::insertItem);
        dataSource.findField("SHIPPING_PROVINCE_AND_COUNTRY_MODULE_IDENTIFIER")
                .ifPresent(cmsView::insertItem);
    }

    /**
     * The order matters. Every list is filled first, and only then are the items inserted, so each
     * redrawn item already holds its new options.
     */
    private void fillBillingFields(YourInformationDataSource dataSource, CmsView cmsView, AddressState state) throws Exception {
        applyTitles(dataSource, state, "SHIPPING_TITLE");
        applyTitles(dataSource, state, "BILLING_TITLE");
        applyCountry(dataSource, "BILLING_COUNTRY_TYPE", state.billingCountries);
        applyCountry(dataSource, "SHIPPING_COUNTRY_TYPE", state.countries);
        applyTvOptions(dataSource, state, cmsView);
        applyProvinceValues(dataSource, "SHIPPING_PROVINCE_TYPE", state);

        CheckoutMultiFieldModel field = dataSource.findFieldByName("SHIPPING_FULL_NAME_TYPE");
        if (field != null) {
            cmsView.insertItem(field);
        }

        CheckoutMultiFieldModel fieldBillingFullName = dataSource.findFieldByName("BILLING_FULL_NAME_TYPE");
        if (fieldBillingFullName != null) {
            cmsView.insertItem(fieldBillingFullName);
        }

        CheckoutMultiFieldModel titleAndFirstName = dataSource.findFieldByName("SHIPPING_TITLE_AND_FIRST_NAME_TYPE");
        if (titleAndFirstName != null) {
            cmsView.insertItem(titleAndFirstName);
        }

        Pair<ModuleItem, CommonFieldModel> countryBillingPair = dataSource.findFieldPair("BILLING_COUNTRY_TYPE");
        // The billing country item is inserted only when its field is a KeyValueItemModel, which
        // is the same case in which applyCountry filled it.
        if (ReferenceCheckerHelper.isNotNull(countryBillingPair) && (countryBillingPair.second instanceof KeyValueItemModel)) {
            cmsView.insertItem(countryBillingPair.first);
        }

        Pair<ModuleItem, CommonFieldModel> countryPair = dataSource.findFieldPair("SHIPPING_COUNTRY_TYPE");
        if (ReferenceCheckerHelper.isNotNull(countryPair) && countryPair.second instanceof KeyValueItemModel) {
            cmsView.insertItem(countryPair.first);
        }

        // The province item is inserted whenever the pair exists, whatever its field type.
        Pair<ModuleItem, CommonFieldModel> provincePair = dataSource.findFieldPair("SHIPPING_PROVINCE");
        if (provincePair != null) {
            cmsView.insertItem(provincePair.first);
        }
    }

    /**
     * Returns "" for a missing, null or blank value. For example, with cachedValues {"city": "
     * "}, getCachedValue("city") returns "" and getCachedValue("zip") also returns "".
     */
    public String getCachedValue(String key) {
        if (!cachedValues.isEmpty()) {
            String value = cachedValues.get(key);
            if (ReferenceCheckerHelper.hasNonBlankText(value)) {
                return value;
            }
        }
        return "";
    }

    /**
     * Like each loader below, it returns the Disposable for the caller to dispose. Load errors are
     * only logged at info level, so the fields stay unfilled.
     */
    public Disposable loadTitles(EditShippingAddressDataSource dataSource, String name, CmsView cmsView) {
        return loadAddressSource()
                .compose(SchedulerTransformers.singleTransformer())
                .subscribe(value -> fillTitleFields(dataSource, name, cmsView, value), e -> Timber.i(e, "Error get titles:"));
    }

    /**
     * Fills billing and shipping titles, countries, TV options and provinces, and then inserts the
     * name, country and province items.
     */
    public Disposable loadBillingFields(YourInformationDataSource dataSource, CmsView cmsView) {
        return loadAddressSource()
                .compose(SchedulerTransformers.singleTransformer())
                .subscribe(value -> fillBillingFields(dataSource, cmsView, value), e -> Timber.i(e, "Error get titles:"));
    }

    /**
     * name picks the single multi-field item that fillShippingRegions inserts after filling every
     * list.
     */
    public Disposable loadRegions(YourInformationDataSource dataSource, final CmsView cmsView, final String name) {
        return loadAddressSource()
                .compose(SchedulerTransformers.singleTransformer())
                .subscribe(value -> fillShippingRegions(dataSource, name, cmsView, value), e -> Timber.i(e, "Error get regions:"));
    }

    /**
     * name is used both to find the text for the shipping state field and as the key passed to
     * textFor.
     */
    public Disposable loadStates(EditShippingAddressDataSource dataSource, final String name, final CmsView cmsView) {
        return loadAddressSource()
                .compose(SchedulerTransformers.singleTransformer())
                .subscribe(value -> fillStates(dataSource, name, cmsView, value), e -> Timber.i(e, "Error get states:"));
    }

    /**
     * Uses the AddShippingAddressDataSource flow, which looks fields up by key instead of by type
     * name.
     */
    public Disposable loadShippingFields(AddShippingAddressDataSource dataSource, CmsView cmsView) {
        return loadAddressSource()
                .compose(SchedulerTransformers.singleTransformer())
                .subscribe(value -> fillShippingFields(dataSource, cmsView, value), e -> Timber.i(e, "Error get titles:"));
    }
}
