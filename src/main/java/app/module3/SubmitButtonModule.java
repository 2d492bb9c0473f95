/*
 * Binds a CheckoutSubmitButtonItem to the submit button layout and turns clicks into event bus
 * posts that carry the model's buttonId. Each bind sets Google Pay visibility, takes either the
 * sticky or the standard path, then sets the label, content description, click handler, styling,
 * secondary label, separator and margins. Three injected binders take over parts of the layout:
 * the standard binder for visible non-sticky buttons, the Google Pay binder for visible sticky
 * shopping cart buttons, and the secondary binder when secondaryVisible is set.
 */
package app.module3;

import android.view.View;

import app.checkout11.IdValueM;
import app.checkout6.CheckoutStage;
import app.layout.ColumnSpanProvider;
import app.module.BaseModelView;
import app.resources4.StringIds;

import app.googlepay.GooglePayEvent;

import org.greenrobot.eventbus.EventBus;

import checkout.modules.CheckoutSubmitButtonItem;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.views.common.customviews.CommonSubmitButtonLayout;

import modules.ModuleBinder;

public class SubmitButtonModule extends BaseModelView<CommonSubmitButtonLayout, CheckoutSubmitButtonItem> implements ColumnSpanProvider {

  private final EventBus eventBus;
  private final ModuleBinder<CommonSubmitButtonLayout, SubmitButtonModule> standardBinder;
  private final ModuleBinder<CommonSubmitButtonLayout, SubmitButtonModule> secondaryBinder;
  private final ModuleBinder<CommonSubmitButtonLayout, SubmitButtonModule> googlePayBinder;

  public SubmitButtonModule(EventBus eventBus, ModuleBinder<CommonSubmitButtonLayout, SubmitButtonModule> standardBinder, ModuleBinder<CommonSubmitButtonLayout, SubmitButtonModule> secondaryBinder, ModuleBinder<CommonSubmitButtonLayout, SubmitButtonModule> googlePayBinder) {
    this.eventBus = eventBus;
    this.standardBinder = standardBinder;
    this.secondaryBinder = secondaryBinder;
    this.googlePayBinder = googlePayBinder;
    // Registers this module under ColumnSpanProvider on the inherited dispatcher.
    eventDispatcher.bind(ColumnSpanProvider.class, this);
  }

  private void bindGooglePay(CommonSubmitButtonLayout layout) {
    // Both conditions are required; any other sticky button shows the pay button, hides cancel,
    // and routes its Google Pay click to onGooglePayClick.
    if (model.action == CheckoutStage.SHOPPING_CART && model.visible) {
      googlePayBinder.bind(layout, this);
    } else {
      layout.binding.payButton.setVisibility(View.VISIBLE);
      layout.binding.cancelButton.setVisibility(View.GONE);
      layout.setGooglePayClickDelegate(this::onGooglePayClick);
    }
  }

  private void bindStandardButton(CommonSubmitButtonLayout layout) {
    if (model.visible) {
      standardBinder.bind(layout, this);
    } else {
      layout.hideBanner();
    }
    // These are set after the binder call whatever the value of visible, so a non-sticky button
    // always ends with pay hidden and cancel shown.
    layout.binding.payButton.setVisibility(View.GONE);
    layout.binding.cancelButton.setVisibility(View.VISIBLE);
  }

  private void onGooglePayClick() {
    // Google Pay clicks post GooglePayEvent and submit clicks post IdValueM, both keyed by the
    // same buttonId.
    eventBus.post(new GooglePayEvent(model.buttonId));
  }

  private void onSubmitClick() {
    eventBus.post(IdValueM.of(model.buttonId));
  }

  private void applyButtonState(CommonSubmitButtonLayout layout) {
    if (model.googlePayVisible) {
      layout.showGooglePay();
    } else {
      layout.hideGooglePay();
    }
  }

  @Override
  public int getColumnSpan() {
    // An enabled button spans 4 columns; any other spans 1.
    return model.enabled ? 4 : 1;
  }

  @Override
  public void onLayoutReady(CommonSubmitButtonLayout layout, int index, long timestamp) {
    super.onLayoutReady(layout, index, timestamp);
    // Runs first, so Google Pay is shown or hidden by googlePayVisible before the sticky or
    // standard path is bound.
    applyButtonState(layout);
    layout.setEnableView(model.expanded);
    layout.setAvailable(model.primary);
    if (model.sticky) {
      bindGooglePay(layout);
    } else {
      bindStandardButton(layout);
    }
    if (ReferenceCheckerHelper.hasNonBlankText(model.label)) {
      layout.setSubmitButtonText(model.label);
    }
    // A positive button type is applied after the label, so it overrides label when both are set.
    if (model.buttonType > 0) {
      layout.setSubmitButtonText(model.buttonType);
    }
    // Only a positive value is applied; 0 or less leaves the content description unchanged.
    if (model.position > 0) {
      layout.setContentDescription(model.position);
    }
    // The handler reads model at click time, so it posts the buttonId of the model bound last.
    layout.setClickDelegate(this::onSubmitClick);
    if (model.fullWidth) {
      layout.applyEnabledStyle();
    }

    layout.setLabelVisible(model.loading);

    if (model.secondaryVisible) {
      secondaryBinder.bind(layout, this);
    } else {
      layout.secondaryLabel.setVisibility(View.GONE);
    }
    layout.setSeparatorVisibility(model.showIcon);

    // Margins are applied last, after all binders have run.
    layout.setMarginDimens(model.paddingStart, model.paddingEnd, model.paddingTop, model.paddingBottom);
  }

  @Override public boolean isSelectable() {
    return false;
  }

  @Override public void onViewCreated(CommonSubmitButtonLayout view) {
    view.enable();
  }

  @Override public int getLayoutId() {
    return StringIds.SUBMIT_BUTTON;
  }

  public static class SubmitButtonHolder extends BaseViewBinder<SubmitButtonModule, CheckoutSubmitButtonItem> {

    public SubmitButtonHolder(SubmitButtonModule presenter) {
      super(presenter);
    }
  }
}
