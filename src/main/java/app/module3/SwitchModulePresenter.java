/*
 * Presents a switch row with a description. onLayoutReady writes the model's text, link handling,
 * checked and enabled state, gravity, padding and minimum height into the layout. Toggling the
 * switch updates model.selected and posts IdAndFlag with the model's initiatorId. Tapping a
 * non-blank link in the description posts IdAndLabel with its URL, and the pressed flag decides
 * whether the label is read as HTML with clickable links.
 */
package app.module3;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;

import app.checkout11.IdAndFlag;
import app.checkout11.IdAndLabel;
import app.module.BaseModelView;
import app.resources4.StringIds;

import checkout.modules.SwitchItemModel;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.HtmlTextConverter;
import com.evtetra.views.common.customviews.CommonSwitchModuleLayout;

import links.LinkHandler;

public class SwitchModulePresenter
    extends BaseModelView<CommonSwitchModuleLayout, SwitchItemModel> {

  private final org.greenrobot.eventbus.EventBus eventBus;
  private final LinkHandler linkHandler;
  private final HtmlTextConverter htmlConverter;

  public SwitchModulePresenter(org.greenrobot.eventbus.EventBus eventBus,
      LinkHandler linkHandler, HtmlTextConverter htmlConverter) {
    this.eventBus = eventBus;
    this.linkHandler = linkHandler;
    this.htmlConverter = htmlConverter;
  }

  @Override
  public void onLayoutReady(CommonSwitchModuleLayout commonSwitchModuleLayout, int position,
      long itemId) {
    super.onLayoutReady(commonSwitchModuleLayout, position, itemId);

    commonSwitchModuleLayout.setupOffsetIfItNeeds(model);

    // A positive selectedIndex takes precedence and goes to setText's int overload. Otherwise a
    // non-blank label is shown, HTML-converted when pressed is set. When neither applies, the text
    // is left as it was.
    if (model.selectedIndex > 0) {
      commonSwitchModuleLayout.descriptionView.setText(model.selectedIndex);
    } else if (ReferenceCheckerHelper.hasNonBlankText(model.label)) {
      if (model.pressed) {
        commonSwitchModuleLayout.descriptionView.setText(
            htmlConverter.convert(model.label));
      } else {
        commonSwitchModuleLayout.descriptionView.setText(model.label);
      }
    }

    // Links need LinkMovementMethod to receive taps, and the cast requires the description's
    // current text to be a Spannable.
    if (model.pressed) {
      commonSwitchModuleLayout.descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
      linkHandler.setOnLinkClickListener(
          (Spannable)commonSwitchModuleLayout.descriptionView.getText(),
          this::onLinkClicked);
    }

    // The click delegate is cleared while the checked and enabled states are applied, then set
    // again. If the layout calls the delegate for these changes, the model's own state is
    // therefore not posted back as a toggle.
    commonSwitchModuleLayout.setClickDelegate(null);
    commonSwitchModuleLayout.setChecked(model.selected);
    commonSwitchModuleLayout.setSwitchEnabled(model.enabled);
    commonSwitchModuleLayout.setClickDelegate(this::onSwitchChanged);
    commonSwitchModuleLayout.setDescriptionGravity(model.gravity);
    commonSwitchModuleLayout.setContainerPadding(model.leftPadding, model.topPadding,
        model.rightPadding, model.bottomPadding);
    commonSwitchModuleLayout.setRootContainerMinimumHeight(model.spacing);
  }

  @Override
  public boolean isSelectable() {
    return false;
  }

  @Override
  public void onViewCreated(CommonSwitchModuleLayout commonSwitchModuleLayout) {
    super.onViewCreated(commonSwitchModuleLayout);
    // The layout is enabled once, when the view is created, and per-model switch enablement is
    // applied later in onLayoutReady.
    commonSwitchModuleLayout.setEnabled(true);
  }

  /**
   * Posts the URL of a tapped link when it is not blank.
   */
  private void onLinkClicked(URLSpan span) {
    String link = span.getURL();
    if (ReferenceCheckerHelper.hasNonBlankText(link)) {
      eventBus.post(new IdAndLabel(model.initiatorId, link));
    }
  }

  private void onSwitchChanged(Boolean isChecked) {
    // The model is updated before posting, so subscribers that read it see the new value.
    model.selected = isChecked;
    eventBus.post(new IdAndFlag(model.initiatorId, isChecked));
  }

  @Override
  public int getLayoutId() {
    return StringIds.switch_module;
  }

  public static class SwitchModuleViewHolder
      extends BaseModelView.BaseViewBinder<SwitchModulePresenter, SwitchItemModel> {

    public SwitchModuleViewHolder(SwitchModulePresenter myPresenter) {
      super(myPresenter);
    }
  }
}
