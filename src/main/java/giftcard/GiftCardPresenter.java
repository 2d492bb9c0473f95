/*
 * Presenter binding an AddGiftCardLayout to a CheckoutGiftCardModule model. When the layout is
 * ready, it sets the input length limit, fills the fields from the model and subscribes to the
 * text changes and the submit stream, registering every subscription with addDisposables. Edits
 * write back into the model and reset the applied and loaded flags. Each submission becomes a
 * GiftCardApplyEvent, which is posted on the EventBus after the keyboard is hidden.
 */
package giftcard;

import android.view.View;
import app.module.BaseModelView;
import org.greenrobot.eventbus.EventBus;
import checkout.giftcard.CheckoutGiftCardModule;
import com.evtetra.common.utils.KeyboardManager;
import com.evtetra.views.addgiftcard.customviews.AddGiftCardLayout;
import events.GiftCardApplyEvent;
import androidx.core.util.Pair;
import timber.log.Timber;
import app.resources4.StringIds;
import app.checkout5.AppSettings2;

/**
 * Presenter of the {@code AddGiftCardLayout} view
 */
public class GiftCardPresenter extends BaseModelView<AddGiftCardLayout, CheckoutGiftCardModule> {

  private final EventBus interactor;
  private final KeyboardManager keyboardManager;
  private final int maxLength;

  public GiftCardPresenter(EventBus interactor, KeyboardManager keyboardManager, AppSettings2 strings) {
    this.interactor = interactor;
    this.keyboardManager = keyboardManager;
    // Read once at construction, with 19 passed to getInt as the default for giftCardCharacters.
    this.maxLength = strings.getInt("giftCardCharacters", 19);
  }

  @Override
  public void onLayoutReady(AddGiftCardLayout view, int position, long options) {
    super.onLayoutReady(view, position, options);

    view.setGiftCardMaxLength(maxLength);
    // The last argument is View.VISIBLE when model.isEditable is true and View.GONE otherwise.
    view.setCardDetails(model.cardNumber, model.cardPin, model.stepCode,
            model.isEditable ? View.VISIBLE : View.GONE);
    view.setupGiftCardNumberState(model.isApplied);
    view.setupGiftCardSecurityCodeState(model.isLoaded);

    // do view binding
    addDisposables(
            view.cardNumberTextChanges()
                    .subscribe(s -> onNumberChanged(view, s)),
            view.securityCodeTextChanges()
                    .subscribe(s -> onSecurityCodeChanged(view, s)),
            view.observeCardNumberEvents()
                    .subscribe(o -> Timber.d("QCard icon clicked!")));

    // apply gift card
    addDisposables(
            view.submitSubject
                    .map(this::buildApplyRequest)
                    .subscribe(this::applyGiftCard, e -> Timber.i(e, "An error occurred when clicking \"apply gift card\" button: ")));
  }

  private void onNumberChanged(AddGiftCardLayout view, CharSequence s) throws Exception {
    model.cardNumber = s.toString();
    // Any edit invalidates an earlier apply, so the number field returns to its unapplied state.
    model.isApplied = false;
    view.setupGiftCardNumberState(false);
  }

  private void onSecurityCodeChanged(AddGiftCardLayout view, CharSequence s) throws Exception {
    model.cardPin = s.toString();
    // Likewise, an edited PIN clears isLoaded and resets the security-code field state.
    model.isLoaded = false;
    view.setupGiftCardSecurityCodeState(false);
  }

  private GiftCardApplyEvent buildApplyRequest(Pair gift) throws Exception {
    // gift.first and gift.second are cast to String; other types there would fail with ClassCastException.
    return GiftCardApplyEvent.create(model.position2, (String) gift.first, (String) gift.second);
  }

  private void applyGiftCard(GiftCardApplyEvent link) throws Exception {
    // The keyboard is hidden before the event is posted; what happens next depends on the EventBus
    // subscribers.
    keyboardManager.hideKeyboard();
    interactor.post(link);
  }

  @Override
  public int getLayoutId() {
    return StringIds.ADD_GIFT_CARD_LAYOUT;
  }

  public static class PresenterFactory extends BaseModelView.BaseViewBinder<GiftCardPresenter, CheckoutGiftCardModule> {
    public PresenterFactory(GiftCardPresenter presenter) {
      super(presenter);
    }
  }

}
