/*
 * Presenter for a payment-method screen with tabs, including a card tab and a gift-card tab,
 * backed by a PaymentMethodModule. onLayoutReady restores the layout from the model and subscribes
 * to its subjects, which post navigation and apply-request events to an EventBus. Each page change
 * swaps tabDisposables for a new composite and posts a deferred bind of the newly selected tab.
 * That bind runs only if no later page change has replaced the composite, and it fills the
 * gift-card fields from the model. Text edits write back into the model, so switching tabs keeps
 * what was entered.
 */
package qvc.giftcard.presenter;

import app.checkout10.UiSignal;

import app.checkout11.CountHolderN;
import app.checkout11.IdValueM;
import app.events.GiftCardApplyRequest;

import app.settings.AppSettings;

import app.module.BaseModelView;

import app.payment.CardFormPresenter;

import app.resources4.ResourceIds;
import app.resources4.StringIds;

import org.greenrobot.eventbus.EventBus;

import checkout.payment3.PaymentMethodModule;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.KeyboardManager;
import com.evtetra.views.createpaymentmethod.customviews.CreatePaymentMethodLayout;

import io.reactivex.rxjava3.disposables.Disposable;

import androidx.core.util.Pair;

public class GiftCardPresenter extends BaseModelView<CreatePaymentMethodLayout, PaymentMethodModule> {

    private final EventBus router;
    private final KeyboardManager keyboardManager;
    private final CardFormPresenter helper;
    private final int giftCardCharacterLimit;
    private CreatePaymentMethodLayout layout;
    // Holds the subscriptions of the currently shown tab; recreated on every page change.
    private io.reactivex.rxjava3.disposables.CompositeDisposable tabDisposables;

    public GiftCardPresenter(EventBus router, KeyboardManager keyboardManager, CardFormPresenter helper, AppSettings appSettings) {
        this.router = router;
        this.keyboardManager = keyboardManager;
        this.helper = helper;
        // The limit is read once, here, so later changes to the setting do not reach an existing
        // presenter.
        this.giftCardCharacterLimit = appSettings.getInt("giftCardCharacters", 19);
    }

    @Override
    public int getLayoutId() {
        return StringIds.PAYMENT_METHOD_LAYOUT;
    }

    /**
     * Disposing first stops the previous tab's subscriptions. The fresh instance's identity is
     * what scheduleBind compares against.
     */
    private void resetDisposables() {
        if (ReferenceCheckerHelper.isNotNull(tabDisposables)) {
            tabDisposables.dispose();
        }
        tabDisposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    }

    private void setCurrentPage(Integer position) throws Exception {
        model.count = position;
        // The reset must come before scheduleBind so that the deferred bind captures the new
        // composite.
        resetDisposables();
        scheduleBind(model);
    }

    private void onBackAfterRemoveChanged(Boolean shouldGoBack) throws Exception {
        // When the value is true, model.paymentTypeId is posted. When it is false,
        // model.paymentSubtype is posted.
        int screenId = shouldGoBack ?
                model.paymentTypeId :
                model.paymentSubtype;
        router.post(IdValueM.of(screenId));
    }

    private void openCreditsScreen(Object o) throws Exception {
        router.post(new CountHolderN(model.type));
    }

    private GiftCardApplyRequest buildApplyRequest(Pair request) throws Exception {
        // The pair's elements are cast to String. A non-String element throws inside map and
        // reaches the submit error handler.
        return GiftCardApplyRequest.create(model.paymentTypeId, (String) request.first, (String) request.second);
    }

    private void applyGiftCard(GiftCardApplyRequest request) throws Exception {
        keyboardManager.hideKeyboard();
        router.post(request);
    }

    private void openBackScreen(UiSignal o) throws Exception {
        router.post(IdValueM.of(model.status));
    }

    private void onGiftCardNumberChanged(PaymentMethodModule model, CharSequence s) throws Exception {
        // Each edit stores the text and clears the number's state flag in both the model and the
        // layout, so a later rebind shows the same state.
        model.cardNumber = s.toString();
        model.giftCardNumberState = false;
        layout.setupGiftCardNumberState(false);
    }

    private void onSecurityCodeChanged(PaymentMethodModule model, CharSequence s) throws Exception {
        model.token = s.toString();
        model.defaultOption = false;
        layout.setupGiftCardSecurityCodeState(false);
    }

    // Binds the views of the tab that is currently selected in the model.
    private void bindTabState(PaymentMethodModule model) {
        // model.count indexes model.tags, so a count outside the array throws. Tab types other
        // than the card and gift-card tabs bind nothing.
        int currentPageType = model.tags[model.count];

        if (currentPageType == ResourceIds.CARD_TAB) {
            // The card helper's subscriptions go into tabDisposables so that the next page change
            // disposes them.
            Disposable[] cardDisposables = helper.bind(layout, model).toArray(new Disposable[0]);
            tabDisposables.addAll(cardDisposables);
        } else if (currentPageType == ResourceIds.GIFT_CARD_TAB) {
            layout.setGiftCardMaxLength(giftCardCharacterLimit);
            layout.updateGiftCardFields(model.cardNumber, model.token, model.step);
            layout.setupGiftCardNumberState(model.giftCardNumberState);
            layout.setupGiftCardSecurityCodeState(model.defaultOption);
            // Both change subscriptions are tied to the current tab and end when resetDisposables
            // runs.
            Disposable disposable1 = layout.giftCardNumberChanges().subscribe(s -> onGiftCardNumberChanged(model, s));
            Disposable disposable2 = layout.giftCardSecurityChanges().subscribe(s -> onSecurityCodeChanged(model, s));
            tabDisposables.add(disposable1);
            tabDisposables.add(disposable2);
        }
    }

    private void scheduleBind(PaymentMethodModule model) {
        // The composite is captured before posting. If the page changes before the runnable runs,
        // tabDisposables no longer matches and the stale bind is skipped. For example, after a
        // quick swipe from page 0 to 1 to 2, only page 2 binds.
        final io.reactivex.rxjava3.disposables.CompositeDisposable pending = tabDisposables;
        layout.post(() -> {
            if (pending == tabDisposables) {
                bindTabState(model);
            }
        });
    }

    @Override
    public void onLayoutReady(CreatePaymentMethodLayout layout, int viewType, long itemId) {
        super.onLayoutReady(layout, viewType, itemId);
        // The reset happens before the first scheduleBind so that a bind left over from an earlier
        // layout does not match.
        resetDisposables();
        this.layout = layout;
        layout.setTabs(model.tags);
        layout.setCurrentPage(model.count);
        scheduleBind(model);
        layout.setCreditsAmount(model.amount);
        if (model.giftCardInfoShown) {
            layout.showGiftCardInfo();
        } else {
            layout.hideGiftCardInfo();
        }
        // These subscriptions last for the whole layout and are handed to the base class, unlike
        // the per-tab ones.
        Disposable pageSubscription = layout.pageSelectedSubject.subscribe(this::setCurrentPage);
        Disposable backAfterRemoveSubscription = layout.saveCheckedSubject.subscribe(this::onBackAfterRemoveChanged);
        Disposable creditsSubscription = layout.giftCardClickSubject.subscribe(this::openCreditsScreen);
        // A failure while building or posting the request is logged. In RxJava that error also
        // ends the submit subscription.
        Disposable appliedGiftCardSubscription = layout.submitSubject
                .map(this::buildApplyRequest)
                .subscribe(this::applyGiftCard, error -> timber.log.Timber.i(error, "An error occurred when clicking \"apply gift card\" button: "));
        Disposable backDisposable = layout.ignoreSubject.subscribe(this::openBackScreen);
        addDisposables(
                pageSubscription,
                backAfterRemoveSubscription,
                appliedGiftCardSubscription,
                creditsSubscription,
                backDisposable
        );
    }

    /**
     * Binds the presenter and its model through the base binder.
     */
    public static class Holder extends BaseModelView.BaseViewBinder<GiftCardPresenter, PaymentMethodModule> {
        public Holder(GiftCardPresenter presenter) {
            super(presenter);
        }
    }
}
