/*
 * Binds a CommonSingleItemNavigableModel to its navigable module layout and turns taps into
 * EventBus events. Each bind first clears both click delegates, then applies offset, centring,
 * header and subheader text, colours, accessibility text, an optional clickable info span and the
 * action button. Taps on the info span post a ShowInfoEvent built from the model's info-icon web
 * view fields. Taps on the action post a LimitHolderL with the model's eventId. Separately, an
 * EmptyHolder event is posted at most once per presenter instance when an experiment check, the
 * showAction flag and the stored privacy flag all pass.
 */
package app.module3;

import android.graphics.Color;

import checkout.modules.CommonSingleItemNavigableModel;
import app.checkout11.EmptyHolder;
import app.checkout11.LimitHolderL;
import app.checkout11.ShowInfoEvent;
import app.checkout11.ShowInfoEventData;
import app.checkout5.SpanUtilsExtras;
import app.checkout5.SpannableTextBuilder;
import org.greenrobot.eventbus.EventBus;
import app.module.BaseModelView;
import app.resources4.StringIds;
import abtest.MboxClient;
import viewmodels.ClickDelegate;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.bo.privacyconsent.PrivacyConsentBO;
import com.evtetra.common.storages.Storage;
import com.evtetra.views.common.customviews.CommonSingleItemNavigableModuleLayout;

import app.navigation.ExperimentHelper;

public class NavigableModulePresenter extends BaseModelView<CommonSingleItemNavigableModuleLayout, CommonSingleItemNavigableModel> {
    private final EventBus eventBus;

    private final SpannableTextBuilder spannableHelper;

    private final boolean showAction;
    private final ExperimentHelper experimentHelper;

    private final MboxClient experimentFlags;

    private final Storage<PrivacyConsentBO> privacyStorage;
    /**
     * Never reset in this class, so after the first EmptyHolder post, later binds of the same
     * presenter skip it.
     */
    private boolean actionShown = false;

    public NavigableModulePresenter(EventBus eventBus,
                                    SpannableTextBuilder spannableHelper,
                                    Boolean showAction,
                                    ExperimentHelper experimentHelper,
                                    MboxClient experimentFlags,
                                    Storage<PrivacyConsentBO> privacyStorage) {
        this.eventBus = eventBus;
        this.spannableHelper = spannableHelper;
        this.showAction = showAction;
        this.experimentHelper = experimentHelper;
        this.experimentFlags = experimentFlags;
        this.privacyStorage = privacyStorage;
    }

    @Override
    public int getLayoutId() {
        return StringIds.common_single_item_navigable_module_layout;
    }

    private ShowInfoEventData buildHeaderSpec(CommonSingleItemNavigableModel model) {
        return new ShowInfoEventData(model.infoIconWebViewUrl, model.infoIconUrlWebViewTitle);
    }

    /**
     * Reads the stored PrivacyConsentBO on every call and returns its isOptedOut() value.
     */
    private boolean hasPrivacyConsent() {
        return privacyStorage.get().isOptedOut();
    }

    @Override
    public void onLayoutReady(CommonSingleItemNavigableModuleLayout layout, int position, long itemId) {
        super.onLayoutReady(layout, position, itemId);
        // Delegates are cleared first because a layout can be bound again. Without this, a
        // delegate from an earlier bind would survive when navigation is now disabled or the root
        // is no longer clickable.
        layout.setNavigableRootClickDelegate(null);
        layout.setActionableButtonClickDelegate(null);
        layout.setupOffsetIfItNeeds(model);
        layout.setCentered(model.alignContentInCenter);

        // The constant is the receiver of equals, so a null flag value simply yields false.
        boolean isVariantA = "VARIANT A".equals(experimentFlags.get("ANDROID_ROKT_OVERLAY"));

        // Evaluation stops at the first false term, so the privacy storage is only read when all
        // the other conditions hold.
        if (experimentHelper.isEnabled() && showAction && !actionShown && isVariantA && hasPrivacyConsent()) {
            eventBus.post(EmptyHolder.INSTANCE);
            actionShown = true;
        }

        // A positive resource id wins over the string; when neither is set, the header is left
        // untouched.
        if(model.navigationHeaderResId > 0) {
            layout.setNavigationHeader(model.navigationHeaderResId);
        } else if (ReferenceCheckerHelper.isNotEmpty(model.navigationHeader)) {
            layout.setNavigationHeader(model.navigationHeader);
        }

        if (model.navigationSubHeaderResId > 0) {
            layout.setNavigationSubHeader(model.navigationSubHeaderResId);
        } else if (ReferenceCheckerHelper.isNotEmpty(model.navigationSubHeader)) {
            layout.setNavigationSubHeader(model.navigationSubHeader);
        }

        if (model.textColorId > 0) {
            layout.setTextColor(model.textColorId);
        }

        if(ReferenceCheckerHelper.isNotEmpty(model.accessibilityText)) {
            layout.setAccessibility(model.accessibilityText);
        }

        if(model.shouldShowInfoIcon) {
            // The span is built from the subheader text already set above, so this block must stay
            // after the subheader branch.
            SpanUtilsExtras extras = new SpanUtilsExtras(Color.TRANSPARENT, true, false, model.infoIconColorResId);
            layout.setSpannableNavigationSubHeader(spannableHelper.buildText(layout.getSubHeaderText(), () -> sendSpannableClick(), extras));
        }

        if (model.isNavigationEnabled) {
            if (model.actionTextResId > 0) {
                layout.setActionText(model.actionTextResId);
            }

            if(model.isDisableNavigationArrow) layout.hideActionIcon();
            ClickDelegate clickDelegate = () -> sendActionClick();
            layout.setActionableButtonClickDelegate(clickDelegate);

            // When the info icon is shown, only the action button gets the delegate, so a tap
            // elsewhere on the row does not send the action event.
            if(isRootClickable(model)) layout.setNavigableRootClickDelegate(clickDelegate);
        } else {
            layout.hideAction();
        }

        if (model.moduleBackgroundColorId > 0) {
            layout.setModuleBackgroundColor(model.moduleBackgroundColorId);
        }
    }

    private void sendSpannableClick() {
        eventBus.post(new ShowInfoEvent(model.uniqueIdentifier, buildHeaderSpec(model)));
    }

    private void sendActionClick() {
        eventBus.post(new LimitHolderL(model.eventId));
    }

    private boolean isRootClickable(CommonSingleItemNavigableModel model) {
        return !model.shouldShowInfoIcon;
    }

    public static class NavigableModuleViewHolder extends BaseViewBinder<NavigableModulePresenter, CommonSingleItemNavigableModel> {

        public NavigableModuleViewHolder(NavigableModulePresenter modelView) {
            super(modelView);
        }

    }

    @Override
    public void onViewCreated(CommonSingleItemNavigableModuleLayout layout) {
        super.onViewCreated(layout);
        layout.resetOffset();
    }
}
