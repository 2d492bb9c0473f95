/*
 * Drives a card entry form from a shared, mutable CheckoutPaymentModule. bind pushes the stored
 * texts and flags into the view, then subscribes to the view's text, focus, clear and toggle
 * streams, so each emission writes back into that same state object. Focus events clear per-field
 * flags and re-render all field states through updateFieldErrors. Card type numbers from the
 * shared SearchTextWatcher go through onCardTypeChanged, which classifies the old and new types,
 * switches the layout and re-registers that watcher. The caller receives every subscription and
 * must dispose of them.
 */
package app.payment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.checkout5.StatusCodeMapper;
import app.search2.SearchTextWatcher;

import checkout.payment.CheckoutPaymentModule;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.StringUtils;

import dialogs.PaymentMethodDialogArgs;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

import account.AccountRepository;

import formatting.DateTextWatcher;
import formatting.PlccCardNumber;

import payment.cards.DinersCardValidator;

import plcc.CustomerServiceNumberView;
import plcc.PlccCardResolver;

import java.util.ArrayList;
import java.util.List;

public class CardFormPresenter {

    /**
     * Used only to classify numeric card types as primary, secondary or PLCC.
     */
    private final CustomerServiceNumberView customerServiceNumberView;
    private final SearchTextWatcher cardTextWatcher;
    private final PlccCardResolver cardFormValidator;
    private final DateTextWatcher dateTextWatcher;
    private final StatusCodeMapper cardTypeResolver;
    private final PaymentMethodDialogArgs cardStateStore;
    private final AccountRepository cardSaveHandler;
    private final DinersCardValidator cardFormState;
    /**
     * Bound to the main looper, so posted work runs on the UI thread after the current message
     * finishes.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());


    public CardFormPresenter(CustomerServiceNumberView customerServiceNumberView,
                             SearchTextWatcher cardTextWatcher,
                             PlccCardResolver cardFormValidator,
                             DateTextWatcher dateTextWatcher,
                             StatusCodeMapper cardTypeResolver,
                             PaymentMethodDialogArgs cardStateStore,
                             AccountRepository cardSaveHandler,
                             DinersCardValidator cardFormState) {

        this.customerServiceNumberView = customerServiceNumberView;
        this.cardTextWatcher = cardTextWatcher;
        this.cardFormValidator = cardFormValidator;
        this.dateTextWatcher = dateTextWatcher;
        this.cardTypeResolver = cardTypeResolver;
        this.cardStateStore = cardStateStore;
        this.cardSaveHandler = cardSaveHandler;
        this.cardFormState = cardFormState;
    }

    /**
     * Initial flags and error states are rendered before any subscription can mutate state.
     * postFocusRestore runs last, so its snapshot reflects whatever the subscriptions wrote
     * synchronously. Nothing in the returned list is disposed here, and the posted restore is not
     * part of it.
     */
    public List<Disposable> bind(
            CardFormView view,
            CheckoutPaymentModule state) {

        List<Disposable> disposables = new ArrayList<>();
        view.showCardDetails(state.secondaryText, state.tertiaryText, state.cardLabel, state.accountId);
        view.setDateTextWatcher(dateTextWatcher);

        // Initial UI state
        if (state.expanded) {
            view.hideCardError();
        } else {
            view.showDefaultLayout();
        }
        if (state.validated) {
            view.showCvvHint();
        }
        if (state.verified) {
            view.showSaveCardOption();
        }

        updateFieldErrors(view, state);
        updateCardTypeIcon(view, state.position);
        applyCardTypeRules(view, state.position, state.secondaryText);
        bindFocusEvents(view, state, disposables);
        bindInputs(view, state, disposables);
        postFocusRestore(view, state);

        return disposables;
    }

    private void bindFocusEvents(
            CardFormView view,
            CheckoutPaymentModule state,
            List<Disposable> disposables) {

        // Each branch clears one flag on the shared state and re-emits the same object, so the
        // subscriber re-renders all four field states, not just the focused one.
        Disposable disposable = Observable.merge(
                view.getCardNumberFocusEvents().map(focusEvent -> {
                    // While enabled is true, a card-number focus event only clears enabled; once
                    // it is false, later card-number focus events clear editable instead.
                    if (state.enabled) {
                        state.enabled = false;
                        return state;
                    }
                    state.editable = false;
                    return state;
                }),
                view.getCvvFocusEvents().map(e -> {
                    state.removable = false;
                    return state;
                }),
                view.getCardTypeChanges().map(e -> {
                    state.selected = false;
                    return state;
                }),
                view.getExpirationFocusEvents().map(e -> {
                    state.marked = false;
                    return state;
                })
        ).subscribe(newState -> refreshFieldErrors(view, newState));

        disposables.add(disposable);
    }

    private void postFocusRestore(CardFormView view,
                                  CheckoutPaymentModule state) {

        // Runs only while enabled is still set. It snapshots editable and whether secondaryText is
        // empty, hides the CVV field at once, and reapplies the snapshot in a posted block.
        if (state.enabled) {
            boolean wasEditable = state.editable;
            boolean validated = state.secondaryText.isEmpty();
            view.hideCvvField();

            // The posted block runs after the current main-thread message, so it restores editable
            // and its error display after any focus events handled before it, such as a
            // card-number focus that cleared editable.
            mainHandler.post(() -> {
                view.showFieldErrors(wasEditable, validated);
                state.editable = wasEditable;
            });
        }
    }

    private void bindInputs(
            CardFormView view,
            CheckoutPaymentModule state,
            List<Disposable> disposables) {

        Disposable cvvDisposable = view.getCvvText()
                .subscribe(text -> {
                    // Keeps the previous value in primaryText, so onCardTypeChanged can test the
                    // old type's partial match against it and the new type's against
                    // secondaryText.
                    state.primaryText = state.secondaryText;
                    state.secondaryText = StringUtils.removeWhitespace(text.toString());
				});

        Disposable expirationDisposable = view.getExpirationText()
                .subscribe(text -> state.tertiaryText = text.toString());

        Disposable nameDisposable = view.getNameText()
                .subscribe(text -> state.cardLabel = text.toString());

        Disposable accountDisposable = view.getCardNumberText()
                .subscribe(text -> state.accountId = text.toString());

        // Card type numbers come from the shared watcher, not from the view.
        Disposable cardTypeDisposable = cardTextWatcher.getCountObservable()
                .subscribe(type -> onCardTypeChanged(state, view, type));

        // The clear event's value is ignored; each emission saves a freshly created default
        // bundle.
        Disposable clearDisposable = view.getClearEvents()
                .subscribe(event -> saveCardState(event));

        disposables.add(accountDisposable);

        disposables.add(cvvDisposable);
        disposables.add(expirationDisposable);
        disposables.add(nameDisposable);

        disposables.add(clearDisposable);
        disposables.add(cardTypeDisposable);

        // The save toggle is wired only for saved state. A null default choice starts the switch
        // off, and each toggle writes straight back through setDefaultChoice.
        if (state.saved) {
            Boolean defaultChoice = state.getDefaultChoice();
            view.setCardSaveEnabled(ReferenceCheckerHelper.isNotNull(defaultChoice)? defaultChoice: false);

            Disposable saveCardDisposable = view.getSaveCardToggle()
                    .subscribe(state::setDefaultChoice);
            disposables.add(saveCardDisposable);
		}
    }

    private void onCardTypeChanged(CheckoutPaymentModule state,
                                   CardFormView view,
                                   Integer cardType) throws Exception {

        // A repeat of the current type does nothing, so the layout and icon change only on a real
        // type switch.
        if (state.position != cardType) {
            // All old-type flags must be computed before position is overwritten, since they read
            // state.position.
            boolean oldPrimary = customerServiceNumberView.isPrimaryType(state.position);
            boolean newPrimary = customerServiceNumberView.isPrimaryType(cardType);

            boolean oldSecondary = customerServiceNumberView.isSecondaryType(state.position);
            boolean newSecondary = customerServiceNumberView.isSecondaryType(cardType);

            boolean oldPartialPlcc =
                    customerServiceNumberView.isPlccType(state.position) &&
                            cardFormState.isPartialMatch(state.primaryText);

            boolean newPlcc = customerServiceNumberView.isPlccType(cardType);
            boolean newPartialPlcc = newPlcc && cardFormState.isPartialMatch(state.secondaryText);

            state.position = cardType;

            // Branches are tried in priority order: new primary, leaving primary, new secondary,
            // leaving secondary, new partial PLCC, leaving partial PLCC. Example: switching from a
            // primary type to a PLCC type whose partial check matches secondaryText takes the
            // oldPrimary branch, and resetCardState then shows the CVV as required.
            if (newPrimary) {
                onCardNumberFilled(view, state);

            } else if (oldPrimary) {
                // Leaving a primary type also wipes the expiration and name texts, which the other
                // branches leave as they are.
                resetCardState(view, state, newSecondary, newPlcc, newPartialPlcc);

            } else if (newSecondary) {
                view.showCardOptions();
                updateWatcher(view);

            } else if (oldSecondary) {
                view.showCardNumberField();
                updateWatcher(view);

            } else if (newPartialPlcc) {
                view.showCvvAsRequired();
                updateWatcher(view);

            } else if (oldPartialPlcc) {
                view.showCardNumberField();
                updateWatcher(view);

            } else {
                view.showCardNumberField();
                updateWatcher(view);
            }

            updateCardTypeIcon(view, cardType);
        }
    }

    /**
     * Called when the new type is primary. It marks the state expanded and resolves the
     * whitespace-stripped secondaryText to a PLCC card.
     */
    private void onCardNumberFilled(CardFormView view, CheckoutPaymentModule state) {

        state.expanded = true;
        view.hideCvvAndName();

        String cardNumber = StringUtils.removeWhitespace(state.secondaryText);
        PlccCardNumber card = cardFormValidator.resolveCard(cardNumber);

        if (ReferenceCheckerHelper.isNotNull(card)) {
            view.setQuratePlccCreditCardTextWatcher(card);

            // Example: if the resolved card reports length 16 and the stripped number has 17 or
            // more characters, the CVV field is hidden; 16 or fewer leaves it alone.
            int length = card.length();
            if (cardNumber.length() > length) {
                view.hideCvvField();
            }
        }

        // Runs whether or not a card was resolved.
        updateWatcher(view);
    }

    private void resetCardState(
            CardFormView view,
            CheckoutPaymentModule state,
            boolean newSecondary,
            boolean newPlcc,
            boolean newPartialPlcc) {

        // Clears the expiration and name flags along with their texts, so the next
        // updateFieldErrors passes false flags and empty texts for both.
        state.removable = false;
        state.selected = false;

        state.tertiaryText = "";
        state.cardLabel = "";

        view.fillExpiration("", "");
        state.expanded = false;
        view.clearFields();

        // Uses the same layout priority as onCardTypeChanged: secondary first, then PLCC, and a
        // PLCC without a partial match falls back to the card number field.
        if (newSecondary) {
            view.showCardOptions();
        } else if (newPlcc) {
            if (newPartialPlcc) {
                view.showCvvAsRequired();
            } else {
                view.showCardNumberField();
            }
        } else {
            view.showCardNumberField();
        }

        updateWatcher(view);
    }

    private void refreshFieldErrors(CardFormView view,
                                    CheckoutPaymentModule state) throws Exception {

        updateFieldErrors(view, state);
    }

    /**
     * Precondition: secondaryText, tertiaryText, cardLabel and accountId must be non-null, because
     * isEmpty is called on each. Each view setter receives one flag and whether one text is empty,
     * in the pairs below.
     */
    private void updateFieldErrors(CardFormView view, CheckoutPaymentModule state) {

        view.showFieldErrors(
                state.editable,
                state.secondaryText.isEmpty()
        );

        view.setExpirationState(
                state.removable,
                state.tertiaryText.isEmpty()
        );

        view.setNameState(
                state.selected,
                state.cardLabel.isEmpty()
        );

        // setCvvState is paired with marked and accountId, the text that bindInputs writes from
        // getCardNumberText.
        view.setCvvState(
                state.marked,
                state.accountId.isEmpty()
        );
    }

    /**
     * Detaches and then reattaches the shared watcher; every branch of onCardTypeChanged ends up
     * calling this.
     */
    private void updateWatcher(CardFormView view) {
        view.removeCardTextWatcher(cardTextWatcher);
        view.setCardTextWatcher(cardTextWatcher);
    }

    /**
     * Bind-time version of the type rules: it distinguishes only primary from any other type,
     * resets no state, and adds the watcher without removing it first.
     */
    private void applyCardTypeRules(
            CardFormView view,
            int type,
            String secondary) {

        if (customerServiceNumberView.isPrimaryType(type)) {
            String cardNumber = StringUtils.removeWhitespace(secondary);
            PlccCardNumber card = cardFormValidator.resolveCard(cardNumber);

            if (ReferenceCheckerHelper.isNotNull(card)) {
                view.setQuratePlccCreditCardTextWatcher(card);
            }
        } else {
            view.showCardNumberField();
        }

        view.setCardTextWatcher(cardTextWatcher);
    }

    private void updateCardTypeIcon(CardFormView view, int cardType) {
        // The icon resource comes from mapping the numeric card type through cardTypeResolver.
        view.setCardTypeIcon(cardTypeResolver.toResourceId(cardType));
    }

    /**
     * The event argument is unused; the bundle comes only from cardStateStore.
     */
    private void saveCardState(Object event) throws Exception {

        Bundle bundle = cardStateStore.createDefaultBundle();
        cardSaveHandler.save(bundle);
    }
}
