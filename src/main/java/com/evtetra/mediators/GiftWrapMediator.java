/*
 * Drives the gift-option screen for the cart line item held in lineItemStorage. It fetches the
 * available options, sorts unwrapped ones before wrapped ones, turns them into a
 * GiftOptionScreenModel through the factory, and restores any option already saved on the line
 * item. User actions arrive as EventBus events: checking an option changes which item modules are
 * checked and enables or disables the extra fields. A done click validates those fields, sends a
 * rebuilt line item to the repository and, once that succeeds, posts a notice and navigates back.
 * Every handler shares the mutable state field, so a load or onOptionsLoaded must run before any
 * event is handled.
 */
package com.evtetra.mediators;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.evtetra.cms.ListenerRegistry;
import com.evtetra.common.di.ScreenScope;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.support.espresso.EspressoIdlingResourceWrapper;
import com.evtetra.common.utils.SearchUtils;
import com.evtetra.common.utils.StringUtils;
import com.evtetra.models.bo.checkout.AdditionalAttributeBO;
import com.evtetra.models.bo.checkout.AdditionalGiftOptionAttributesBO;
import com.evtetra.models.bo.checkout.GiftOptionBO;
import com.evtetra.models.bo.checkout.LineItemBO;

import account.AccountRepository;

import analytics.checkout.TelsaTiaAnalytics;

import app.converter.ModuleItem;

import events.ClearNoticesEvent;
import app.checkout11.IdValueM;
import app.checkout11.ModelHolder;
import events.NoticeEvent;

import app.injection.TelsaTiaSummaryFactory;

import checkout.modules.CommonFieldModel;


import app.telsatia.model.GiftOptionItemModule;
import app.telsatia.model.ToggleModule;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;

import org.greenrobot.eventbus.ThreadMode;

import app.motion.CrashLogger;

import resources.Plurals;
import resources.Strings;

import app.checkout.modules.GiftOptionScreenModel;

import app.checkout.repository.GiftOptionRepository;

import app.checkout5.ActionEventHolder;
import app.checkout5.SchedulerTransformers;

import app.checkout10.UiSignal;

import navigation.Navigator2;
import ui.SnackBarPresenter;
import ui.TitleUpdatable;
import ui.TrackingPayload;

@ScreenScope
public class GiftWrapMediator extends BaseCheckoutMediator {

    /**
     * Key for the idling resource counter. showProgress raises it and hideProgress lowers it, so
     * both must use the same key for Espresso to see the screen idle again after a load.
     */
    private static final String TAG = "h3";

    private final Context context;
    private final CrashLogger crashReporter;
    private final GiftOptionRepository cartService;
    private final EventBus eventBus;
    private final TelsaTiaAnalytics analytics;
    private final TrackingPayload errorReporter;
    private final Storage<LineItemBO> lineItemStorage;
    private final EspressoIdlingResourceWrapper idlingResource;
    private final TelsaTiaSummaryFactory stateFactory;
    private final Navigator2 navigator;
    /**
     * Screen model shared by every handler. onTelsaTiaLoaded and onOptionsLoaded each replace it
     * as a whole. It is null until one of them runs, and handlers that read it before then throw
     * NullPointerException.
     */
    GiftOptionScreenModel state;
    private final SnackBarPresenter messageHandler;
    private final ViewLifecycleOwnerProvider lifecycleOwnerProvider;
    private final ActionEventHolder viewModelHolder;

    public GiftWrapMediator(
            final EventBus bus,
            final TitleUpdatable cart,
            final Navigator2 navigator,
            final Storage<LineItemBO> lineItem,
            final Context context,
            final GiftOptionRepository cartService,
            final AccountRepository account,
            final ListenerRegistry cmsRegistry,
            final LifecycleOwner lifecycleOwner,
            final TelsaTiaSummaryFactory stateFactory,
            final SnackBarPresenter messageHandler,
            final EspressoIdlingResourceWrapper idlingResource,
            final CrashLogger crashReporter,
            final TelsaTiaAnalytics analytics,
            ViewLifecycleOwnerProvider lifecycleOwnerProvider,
            ActionEventHolder viewModelHolder,
            TrackingPayload errorReporter) {

        super(cart, bus, account, cmsRegistry, lifecycleOwner);
        this.eventBus = bus;
        this.context = context;
        this.cartService = cartService;
        this.stateFactory = stateFactory;
        this.errorReporter = errorReporter;
        // The same TitleUpdatable goes to the base class and into navigationHost, which
        // onEditModeChanged later uses to set the screen title.
        navigationHost = cart;
        this.navigator = navigator;
        this.lineItemStorage = lineItem;
        this.messageHandler = messageHandler;
        this.idlingResource = idlingResource;
        this.crashReporter = crashReporter;
        this.analytics = analytics;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.viewModelHolder = viewModelHolder;
    }

    private void observeViewModel() {
        // Events are observed with the view's lifecycle owner, so delivery follows the view's
        // lifecycle. Each event only records a back-press analytics call for the stored line item.
        LifecycleOwner lifecycleOwner = lifecycleOwnerProvider.getLifecycleOwner();
        viewModelHolder.getEvents().observe(lifecycleOwner, this::onOptionChanged);
    }

    private static List<AdditionalAttributeBO> buildAdditionalAttributes(final GiftOptionItemModule modul) {
        final List<AdditionalAttributeBO> additionalAttributes = new ArrayList<>();
        // Attributes are added in pairs, and only when both values of a pair have text, so the
        // result holds zero, two or four entries. For example, detailText "A" with an empty
        // priceText adds nothing for the type pair, while the paper pair is judged on its own.
        if (ReferenceCheckerHelper.hasText(modul.detailText) && ReferenceCheckerHelper.hasText(modul.priceText)) {
            final AdditionalAttributeBO typeAttribute = new AdditionalAttributeBO("GiftOptionTypeCode", modul.detailText);
            final AdditionalAttributeBO subAttribute = new AdditionalAttributeBO("GiftOptionSubCode", modul.priceText);

            additionalAttributes.add(typeAttribute);
            additionalAttributes.add(subAttribute);
        }
        if (ReferenceCheckerHelper.hasText(modul.paperType) && ReferenceCheckerHelper.hasText(modul.footerText)) {
            final AdditionalAttributeBO typeAttribute = new AdditionalAttributeBO("PaperTypeCode", modul.paperType);
            final AdditionalAttributeBO subAttribute = new AdditionalAttributeBO("PaperSubCode", modul.footerText);

            additionalAttributes.add(typeAttribute);
            additionalAttributes.add(subAttribute);
        }

        return additionalAttributes;
    }

    private LineItemBO createLineItem() {
        // Only the product number, index and quantity are copied from the stored line item. Gift
        // options are left out, so the caller decides whether the request carries one.
        final LineItemBO lineItem = new LineItemBO();
        final LineItemBO existingLineItem = lineItemStorage.get();
        lineItem.setProductNumber(existingLineItem.getProductNumber());
        lineItem.setIndex(existingLineItem.getIndex());
        lineItem.setQuantity(existingLineItem.getQuantity());

        return lineItem;
    }

    private GiftOptionItemModule findOtherCheckedOption(final GiftOptionItemModule selectedModule) {
        // Returns the first module in state.itemModules that is checked and is not selectedModule
        // by identity, or selectedModule itself when there is none. With items [A, B, C] and B
        // checked, passing A yields B; with only A checked, it yields A.
        return SearchUtils.findFirstOrDefault(
                gift -> (gift != selectedModule) && gift.checked,
                state.itemModules,
                selectedModule);
    }

    private String buildErrorMessage() {

        // Collects the hint text of each toggle field in extraModules that the validator rejects.
        // A failing field whose hintResId is zero or less adds nothing. The cast relies on every
        // ToggleModule also being a CommonFieldModel.
        final List<String> errorMessage = new ArrayList<>();
        for (ModuleItem module : state.extraModules) {
            if (module instanceof ToggleModule) {
                CommonFieldModel field = (CommonFieldModel) module;
                if (!state.validator.validate(field)) {
                    if (field.hintResId > 0) {
                        errorMessage.add(context.getString(field.hintResId));
                    }
                }
            }
        }
        // With two failing fields whose hints read "To" and "Message", the joined text is "To,
        // Message" and the plural resource is picked for quantity 2. When nothing was collected,
        // the generic error string is used instead.
        String fieldsWithErrors = StringUtils.joinNonEmpty(", ", errorMessage.toArray(new String[0]));
        return ReferenceCheckerHelper.isNotBlank(fieldsWithErrors) ?
                context.getResources().getQuantityString(Plurals.missingFields, errorMessage.size(), fieldsWithErrors) :
                context.getString(Strings.telsaTiaError);
    }

    private void handleSaveError(final Throwable error) {
        // Save failures go to the tracking payload, to the log at error level and to the crash
        // logger. The screen stays open and no notice is posted.
        errorReporter.report(error);
        timber.log.Timber.e(error);
        crashReporter.record(error);
    }

    private void onOptionChanged(UiSignal event) {
        analytics.trackBackPress(lineItemStorage.get());
    }

    private void showProgress(final Disposable disposable) throws Exception {
        // Runs through doOnSubscribe before the request is made. It is paired with hideProgress
        // through doFinally, which runs after success, error or disposal, so the counter and the
        // loader stay balanced.
        idlingResource.increment(TAG);
        loadingView.show();
    }

    private void hideProgress() throws Exception {
        loadingView.hide();
        idlingResource.decrement(TAG);
    }

    private void handleLoadError(final Throwable error) throws Exception {
        errorReporter.report(error);
        // Load failures are reported and logged at info level only. State is not changed, so the
        // screen keeps what it showed before.
        timber.log.Timber.i(error, "createDataSource");
    }

    private void applyOption(final GiftOptionItemModule selectedItem) {
        // The other checked item must be found before anything changes, because updateSelection
        // unchecks it. When no other item is checked, the result is selectedItem itself and
        // updateSelection does nothing.
        final GiftOptionItemModule otherCheckedItem = findOtherCheckedOption(selectedItem);
        // A visible selection enables the toggle fields and the circle image, and a non-visible
        // one disables them. notifyAllOptions then redraws every extra module so the new enabled
        // state shows.
        setAllEnabled(selectedItem.visible);
        notifyAllOptions();
        updateSelection(selectedItem, otherCheckedItem);
    }

    private void clearSelections() {
        for (GiftOptionItemModule item : this.state.itemModules) {
            uncheckOption(item);
        }
    }

    private void uncheckOption(final GiftOptionItemModule optionModule) {
        optionModule.checked = false;
    }

    private void applyGiftOptionFields(final GiftOptionBO giftOption) {
        // Only fromField is checked for null. messageField and toField are written without a check
        // once fromField is present.
        if (!ReferenceCheckerHelper.isNotNull(this.state.fromField)) {
            return;
        }
        this.state.fromField.text = giftOption.giftWrapFrom;
        this.state.messageField.text = giftOption.giftMessage;
        this.state.toField.text = giftOption.giftWrapTo;
    }

    private void setAllEnabled(final boolean enabled) {
        for (ModuleItem item : this.state.extraModules) {
            if (item instanceof ToggleModule) ((ToggleModule) item).enabled = enabled;
        }
        if (this.state.circleImage != null) {
            this.state.circleImage.enabled = enabled;
        }
    }

    private void selectDefaultOption(final boolean giftWrap) {
        // Restores a saved choice. defaultItem stays checked unless a visible item whose wrapped
        // flag equals giftWrap exists, in which case the first such item in list order is checked
        // instead. For example, with giftWrap true and items [plain, wrapped], the second is
        // checked; with no visible wrapped item, the default remains.
        clearSelections();
        state.defaultItem.checked = true;

        for (final GiftOptionItemModule optionModule : this.state.itemModules) {
            if (optionModule.visible && optionModule.wrapped && giftWrap) {
                optionModule.checked = true;
                state.defaultItem.checked = false;
                break;
            }
            if (optionModule.visible && !optionModule.wrapped && !giftWrap) {
                optionModule.checked = true;
                state.defaultItem.checked = false;
                break;
            }
        }
    }

    private void updateSelection(final GiftOptionItemModule selectedItem, GiftOptionItemModule previouslyCheckedItem) {

        // Identity comparison: selecting the item that is already checked changes nothing and
        // sends no updates.
        if (selectedItem != previouslyCheckedItem) {
            uncheckOption(previouslyCheckedItem);
            notifyOption(previouslyCheckedItem);
            notifyOption(selectedItem);
        }
    }

    private boolean isSelectionValid() {
        // With no extra modules there is nothing to validate and the selection passes. Otherwise
        // validateAll must accept every field.
        return (!ReferenceCheckerHelper.hasItems(this.state.extraModules) || this.state.validator.validateAll());
    }

    @Override
    public void onResume2() {
        // The base class resumes first. The page view is then tracked and the view-model events
        // are observed again on each resume.
        super.onResume2();
        analytics.trackGiftCardPageView();
        observeViewModel();
    }

    public LineItemBO createLineItemFor(final GiftOptionItemModule selectedItem) {
        final LineItemBO lineItem = createLineItem();

        // When the default item is checked, the request carries no gift option at all, only the
        // copied product number, index and quantity.
        if (!state.defaultItem.checked) {
            lineItem.giftOptionBO = new ArrayList<>(1);
            final GiftOptionBO giftOptionBO = new GiftOptionBO();
            lineItem.giftOptionBO.add(giftOptionBO);

            // The message texts are copied only when extra modules exist. This assumes fromField,
            // messageField and toField are set whenever extraModules has items.
            if (ReferenceCheckerHelper.hasItems(this.state.extraModules)) {
                giftOptionBO.giftWrapFrom = this.state.fromField.text;
                giftOptionBO.giftMessage = this.state.messageField.text;
                giftOptionBO.giftWrapTo = this.state.toField.text;
            }

            // The option type and its extra attributes are sent only for modules with a
            // messageText. The wrap flag is sent for every non-default choice.
            if (ReferenceCheckerHelper.isNotNull(selectedItem.messageText)) {
                giftOptionBO.giftOptionType = selectedItem.messageText;
                List<AdditionalAttributeBO> additionalAttributeBOs = buildAdditionalAttributes(selectedItem);
                giftOptionBO.additionalGiftOptionAttributesBO = new AdditionalGiftOptionAttributesBO(additionalAttributeBOs);
            }
            giftOptionBO.giftWrapFlag = selectedItem.wrapped;
        }
        return lineItem;
    }

    public void loadTelsaTia() {
        String productNumber = this.lineItemStorage.get().getProductNumber();
        // The product number and the stored index, passed as a string, select which options to
        // fetch. sortOptions is applied before the scheduler transformer, and the result goes to
        // onTelsaTiaLoaded.
        int quantity = this.lineItemStorage.get().getIndex();

        addDisposable(this.cartService
                .getTelsaTia(productNumber, String.valueOf(quantity))
                .map(this::sortOptions)
                .compose(SchedulerTransformers.singleTransformer())
                .doOnSubscribe(this::showProgress)
                .doFinally(this::hideProgress)
                .subscribe(this::onTelsaTiaLoaded, this::handleLoadError));
    }

    public void showSelectedNotice() {
        // Passing the first item means the first checked item after it is reported, or the first
        // item itself when no other is checked.
        GiftOptionItemModule selectedItem = this.findOtherCheckedOption(this.state.itemModules.get(0));

        // Earlier notices are cleared first. Then one notice is chosen: visible and wrapped gives
        // the gift-wrap notice, visible and unwrapped gives the gift-option notice, and a
        // non-visible item gives the no-gift-option notice.
        eventBus.post(new ClearNoticesEvent());

        int noticeResId;
        if (selectedItem.visible) {
            if (selectedItem.wrapped) {
                noticeResId = Strings.giftWrapNotice;
            } else {
                noticeResId = Strings.giftOptionNotice;
            }
        } else {
            noticeResId = Strings.noGiftOptionNotice;
        }

        eventBus.post(new NoticeEvent(noticeResId));
        // Navigates back only after the save succeeds, because onDoneClick uses this method as the
        // save's success callback.
        navigator.navigateBack();
    }

    public void onTelsaTiaLoaded(final List<GiftOptionBO> result) {
        // The new model replaces any earlier state, including one built by onOptionsLoaded.
        this.state = this.toState(result);

        final LineItemBO lineItemBO = this.lineItemStorage.get();
        // Only the first saved gift option is read. Its wrap flag picks the checked item, its
        // texts fill the fields, and all fields are enabled. Without a saved option, the model's
        // own initial checks remain.
        if (ReferenceCheckerHelper.hasItems(lineItemBO.giftOptionBO)) {
            final GiftOptionBO savedSelection = lineItemBO.giftOptionBO.get(0);
            selectDefaultOption(savedSelection.giftWrapFlag);
            applyGiftOptionFields(savedSelection);
            setAllEnabled(true);
        }
        // The presenter gets the full module list. The extra modules are then updated one by one
        // so their restored text and enabled state show.
        contentPresenter.setItems(this.state.modules);
        notifyAllOptions();
    }

    public GiftOptionScreenModel toState(final List<GiftOptionBO> options) {
        return stateFactory.forTelsaTia(options);
    }

    void notifyOption(final GiftOptionItemModule item) {
        this.contentPresenter.updateItem(item);
    }

    void notifyAllOptions() {
        // Only extraModules are refreshed here. Item modules are updated individually through
        // notifyOption.
        for (final ModuleItem item : this.state.extraModules) {
            this.contentPresenter.updateItem(item);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckGiftOption(final ModelHolder optionModule) {
        GiftOptionItemModule selectedItem = optionModule.model;
        // The title is lower-cased for tracking, so a null title throws here before the selection
        // is applied.
        analytics.trackTelsaTiaLink("gift options",
                selectedItem.title.toLowerCase());
        applyOption(selectedItem);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDoneClick(final IdValueM option) {

        // Done events whose id is not in this screen's moduleIds are ignored.
        if (!this.state.moduleIds.contains(option.id)) {
            return;
        }

        final GiftOptionItemModule selectedItem = findOtherCheckedOption(this.state.itemModules.get(0));
        // Field validation applies only when the chosen item is visible. If the form is invalid,
        // the collected error shows in a snackbar and nothing is saved.
        if (selectedItem.visible && !isSelectionValid()) {
            this.messageHandler.show(buildErrorMessage());
            return;
        }

        LineItemBO lineItemBO = createLineItemFor(selectedItem);
        // The save runs asynchronously and its subscription is tracked through addDisposable. On
        // success, showSelectedNotice posts the notice and navigates back; on failure,
        // handleSaveError reports the error.
        addDisposable(cartService
                .updateGiftOption(lineItemBO)
                .compose(SchedulerTransformers.observableTransformer())
                .subscribe(this::showSelectedNotice, this::handleSaveError));

        // Tracked as soon as the request starts, whether or not the save later succeeds.
        analytics.trackContinueClick(selectedItem.title, lineItemBO);
    }

    // Options without gift wrap come first, followed by the gift-wrapped ones.
    protected List<GiftOptionBO> sortOptions(final List<GiftOptionBO> result) {
        // Each option lands in exactly one of the two filtered lists, so the result has the same
        // size as the input. For example, flags [true, false, true] give the false one first,
        // followed by both true ones.
        final List<GiftOptionBO> options = new ArrayList<>(result.size());
        final List<GiftOptionBO> uncheckedList = SearchUtils.filter(optionModule -> !optionModule.giftWrapFlag, result);
        final List<GiftOptionBO> checkedList = SearchUtils.filter(optionModule -> optionModule.giftWrapFlag, result);

        options.addAll(uncheckedList);
        options.addAll(checkedList);

        return options;
    }

    @Override
    public void onEditModeChanged(boolean editing) {
        // The title string is a format filled with the stored line item's product description. It
        // is set on every edit-mode change.
        String TitleStringFormat = context.getString(Strings.telsaTiaTitle);
        String title = String.format(TitleStringFormat, lineItemStorage.get().getProductDescription());

        navigationHost.setTitle(title);
        // Options are reloaded whenever editing is off. While editing, they are reloaded only when
        // no state exists yet, so an edit session keeps the current selections.
        if (!editing || ReferenceCheckerHelper.isNull(this.state)) {
            loadTelsaTia();
        }
    }

    @Override public void onOptionsLoaded(List<ModuleItem> list) {
        super.onOptionsLoaded(list);

        // An empty list keeps the previous state; otherwise the shipments-based model replaces it.
        if (ReferenceCheckerHelper.hasItems(list)) {
            this.state = stateFactory.forShipments(list);
        }
    }
}
