/*
 * Builds a tabbed payment-method screen: a ViewPager whose pages are built on demand from a list
 * of string-resource ids, with each id serving as both the tab title and the key to a page
 * factory. When the new-card and gift-card pages are created, they store their input views in this
 * layout's fields. The CardFormView methods and the gift-card methods then read, fill, format and
 * flag errors on those views, so most of them need the matching page to exist first. User actions
 * leave through the public PublishSubjects (page selection, save and submit clicks, the ignore
 * action, gift-card submit and the PayPal click) and through Rx observables over the text fields
 * and the switch. Page-change and click callbacks are bracketed by ClickTracer enter and exit
 * calls.
 */
package com.evtetra.views.createpaymentmethod.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.payment.CardFormView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.interfaces.Function;
import com.evtetra.views.addpaymentmethod.utils.RightDrawableEditText;

import app.search2.SearchTextWatcher;

import app.checkout5.OffsetAwareBindingLayout;

import checkout.payment3.PaymentMethodModule;

import io.reactivex.rxjava3.core.Observable;

import java.util.Locale;
import java.util.Map;

import io.reactivex.rxjava3.subjects.PublishSubject;

import app.resources4.DimenIds;
import app.resources4.DrawableIds;
import app.resources4.LayoutIds;
import app.resources4.StringIds;

import app.databinding.ItemActionBinding;
import app.databinding.PayPalButtonBinding;
import app.databinding.PaymentCardFormBinding;
import app.databinding.PaymentMethodFormBinding;
import app.databinding.TabPagerBinding;

import androidx.core.util.Pair;

import p20.CvvTextWatcher;
import formatting.DateTextWatcher;
import p20.ExpiryTextWatcher;
import p20.MaskedCardTextWatcher;
import p20.RawCardTextWatcher;

import app.capture.ClickTracer;

import com.jakewharton.rxbinding4.widget.RxCompoundButton;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.jakewharton.rxbinding4.widget.TextViewTextChangeEvent;

import app.checkout10.UiSignal;

public class CreatePaymentMethodLayout extends OffsetAwareBindingLayout<TabPagerBinding> implements CardFormView {
    /**
     * The built-in card-number formatters are single instances, so swapping back to one reattaches
     * the same watcher object rather than a fresh one.
     */
    private final TextWatcher rawCardWatcher = new RawCardTextWatcher();
    private final TextWatcher maskedCardWatcher = new MaskedCardTextWatcher();
    private final TextWatcher expiryWatcher = new ExpiryTextWatcher();

    /**
     * These error texts are resolved once in onFinishInflate and reused by every error setter
     * below.
     */
    private String cardNumberError;
    private String dateError;
    private String cvvError;
    private String postalCodeError;
    private String blankError;
    private String giftCardNumberError;
    private String giftCardSecurityError;

    private TabLayout tabLayout;
    private ViewPager tabPager;

    /**
     * These card-form views stay null until the pager instantiates the new-card page; a new
     * adapter that rebuilds that page overwrites them with the new views.
     */
    private TextInputLayout cardNumberLayout;
    private RightDrawableEditText cardNumberInput;
    private TextInputLayout dateLayout;
    private TextInputEditText dateInput;
    private TextInputLayout cvvLayout;
    private RightDrawableEditText cvvInput;
    private TextInputLayout postalCodeLayout;
    private TextInputEditText postalCodeInput;
    private SwitchCompat saveSwitch;
    private TextView infoText;
    private TextView creditsText;
    private Group giftCardGroup;
    private ViewGroup tabContainer;

    /**
     * This holds the card-number formatter currently attached to cardNumberInput and is null
     * before the first swap. Every swap removes this watcher before adding the next, so only one
     * formatter from these swaps is on the field at a time.
     */
    private TextWatcher cardTextWatcher;

    /**
     * These gift-card views are assigned only when the gift-card page is created; the gift-card
     * methods below need that page to exist.
     */
    private TextInputLayout giftCardNumberLayout;
    private TextInputLayout giftCardSecurityLayout;
    private RightDrawableEditText giftCardNumberInput;
    private EditText giftCardSecurityInput;
    private Button submitButton;

    /**
     * PublishSubjects do not replay, so a subscriber only sees events emitted after it subscribes.
     */
    public PublishSubject<Integer> pageSelectedSubject = PublishSubject.create();
    public PublishSubject<Boolean> saveCheckedSubject = PublishSubject.create();
    public PublishSubject<UiSignal> ignoreSubject = PublishSubject.create();
    public PublishSubject<Object> giftCardClickSubject = PublishSubject.create();
    public PublishSubject<Pair<String, String>> submitSubject = PublishSubject.create();

    public CreatePaymentMethodLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This keys each id by its index, so tab order follows array order: {A, B} becomes {0: A, 1:
     * B}, and the adapter reads position 1 as B.
     */
    private SparseIntArray toSparseIntArray(int[] tabs) {
        SparseIntArray sparseIntArray = new SparseIntArray();
        for (int i = 0; i < tabs.length; i++) {
            sparseIntArray.append(i, tabs[i]);
        }
        return sparseIntArray;
    }

    @Override
    protected int getLayoutResourceId() {
        return LayoutIds.tab_pager;
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        creditsText = binding.title;
        infoText = binding.subtitle;
        tabLayout = binding.tabLayout;
        tabPager = binding.viewPager;
        Resources res = getResources();

        // The gift-card errors are plain strings, while the card-form errors below are built from
        // labels.
        giftCardNumberError = res.getString(StringIds.ErrorGiftCardNumber_Text);
        giftCardSecurityError = res.getString(StringIds.ErrorGiftCardSecurityCode_Text);

        String cardLabel = res.getString(StringIds.BillingCardNumber_Text);
        String cvvLabel = res.getString(StringIds.BillingCvv_Text);
        String dateLabel = res.getString(StringIds.BillingExpirationDate_Text);
        String postalCodeLabel = res.getString(StringIds.BillingPostalCode_Text);
        blankError = res.getString(StringIds.BillingFieldError_Text);

        Context context = getContext();
        // All four length-limit errors format the same template, each with its own field label as
        // the argument.
        cardNumberError = context.getString(StringIds.FieldLabelMinimumMaximumCharacterLimit_Text, cardLabel);

        dateError = context.getString(StringIds.FieldLabelMinimumMaximumCharacterLimit_Text, dateLabel);

        cvvError = context.getString(StringIds.FieldLabelMinimumMaximumCharacterLimit_Text, cvvLabel);

        postalCodeError = context.getString(StringIds.FieldLabelMinimumMaximumCharacterLimit_Text, postalCodeLabel);

        // Only page selection matters here; it is forwarded as the new position index.
        tabPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // no op
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // no op
            }

            @Override
            public void onPageSelected(int position) {
                // exitPageChange runs on both the normal and the throwing path, so enter and exit
                // stay paired; the rethrow keeps the original error.
                ClickTracer.enterPageChange(position);
                try {
                    pageSelectedSubject.onNext(position);
                    ClickTracer.exitPageChange();
                } catch (Throwable e) {
                    ClickTracer.exitPageChange();
                    throw e;
                }
            }
        });

        // The TabLayout is linked before any adapter is set; adapters assigned later by
        // setupViewPager and setTabs still drive its tab titles.
        tabLayout.setupWithViewPager(tabPager);
        // The tab list starts as the module's default ids until setTabs supplies another.
        setupViewPager(toSparseIntArray(PaymentMethodModule.DEFAULT_TAGS));
    }

    /**
     * An empty array is ignored and keeps the current pages. Any other array builds a new adapter,
     * so existing pages are rebuilt and the view fields are reassigned as the new pages are
     * instantiated.
     */
    public void setTabs(int[] tabIds) {
        if (tabIds.length > 0) {
            SparseIntArray mapIds = toSparseIntArray(tabIds);
            setupViewPager(mapIds);
        }
    }

    public void setCurrentPage(int position) {
        // The page switch is posted to the pager's message queue rather than run in place, so it
        // happens after the work already queued there.
        tabPager.post(() -> showTab(position));
    }

    /**
     * Zero, negative values and NaN all fail the check and hide the text.
     */
    public void setCreditsAmount(float credits) {
        if (credits > 0f) {
            creditsText.setVisibility(VISIBLE);
            // Locale.US fixes the decimal separator and two places, so 12.5 becomes "12.50" on any
            // device locale.
            String creditsTxt = getContext().getString(StringIds.GiftCard_OrText,
                    String.format(Locale.US, "%.2f", credits));
            creditsText.setText(creditsTxt);
        } else {
            creditsText.setVisibility(View.GONE);
        }
    }

    private void showTab(int position) {
        tabPager.setCurrentItem(position);
    }

    private void setupViewPager(SparseIntArray tabs) {
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(tabs);
        tabPager.setAdapter(pagerAdapter);
    }

    @Override
    public void setCardSaveEnabled(boolean enabled) {
        // This only ever shows the options group; passing false unchecks the switch but leaves the
        // group visible.
        giftCardGroup.setVisibility(VISIBLE);
        saveSwitch.setChecked(enabled);
    }

    @Override
    public void showCardNumberField() {
        // The current formatter is removed before the raw one is added, so the two never run on
        // the field together.
        cardNumberInput.removeTextChangedListener(cardTextWatcher);
        cardTextWatcher = rawCardWatcher;
        cardNumberInput.addTextChangedListener(cardTextWatcher);
    }

    @Override
    public void showCardOptions() {
        cardNumberInput.removeTextChangedListener(cardTextWatcher);
        cardTextWatcher = maskedCardWatcher;
        cardNumberInput.addTextChangedListener(cardTextWatcher);
    }

    public void hideGiftCardInfo() {
        infoText.setVisibility(GONE);
    }

    @Override
    public void showSaveCardOption() {
        postalCodeLayout.setVisibility(VISIBLE);
    }

    @Override
    public void hideCardError() {
        // This hides the date and CVV rows without clearing their text; showDefaultLayout and
        // clearFields make them visible again.
        dateLayout.setVisibility(GONE);
        cvvLayout.setVisibility(GONE);
    }

    @Override
    public void showDefaultLayout() {
        dateLayout.setVisibility(VISIBLE);
        cvvLayout.setVisibility(VISIBLE);
    }

    @Override
    public void setCardTypeIcon(int resId) {
        // A value of -1 means there is no icon and clears the right drawable; any other value is
        // used as a drawable resource.
        if (resId == -1) {
            cardNumberInput.clearRightDrawable();
        } else {
            cardNumberInput.setCardResource(resId);
        }
    }

    @Override
    public void fillExpiration(String expirationDate, String expirationCvv) {
        dateInput.setText(expirationDate);
        cvvInput.setText(expirationCvv);
    }

    @Override
    public void hideCvvAndName() {
        // The transition root is the grandparent of the new-card page, so it animates the row
        // changes. It needs that page to have been created and attached.
        ViewGroup scene = (ViewGroup) tabContainer.getParent().getParent();
        androidx.transition.TransitionManager.beginDelayedTransition(scene);
        hideCardError();
    }

    @Override
    public void showCardDetails(String cardNumber, String expiration, String cvv, String zipCode) {
        cardNumberInput.setText(cardNumber);
        dateInput.setText(expiration);
        cvvInput.setText(cvv);
        postalCodeInput.setText(zipCode);
    }

    @Override
    public void clearFields() {
        ViewGroup scene = (ViewGroup) tabContainer.getParent().getParent();
        androidx.transition.TransitionManager.beginDelayedTransition(scene);
        dateLayout.setVisibility(VISIBLE);
        cvvLayout.setVisibility(VISIBLE);
    }

    /**
     * The message goes to cardNumberLayout; null removes any shown error.
     */
    @Override
    public void showFieldErrors(boolean error, boolean emptyError) {
        // No error clears the message; with an error, emptyError (an empty field) picks the
        // length-limit text and otherwise (a typed value that fails) the generic check-this-entry text.
        cardNumberLayout.setError(error ? emptyError ? cardNumberError : blankError : null);
    }

    /**
     * This uses the same choice as showFieldErrors, applied to dateLayout with dateError.
     */
    @Override
    public void setExpirationState(boolean error, boolean emptyError) {
        dateLayout.setError(error ? emptyError ? dateError : blankError : null);
    }

    @Override
    public void setCvvState(boolean error, boolean emptyError) {
        // The message lands on postalCodeLayout and uses postalCodeError.
        postalCodeLayout.setError(error ? emptyError ? postalCodeError : blankError : null);
    }

    @Override
    public void setNameState(boolean error, boolean emptyError) {
        // The message lands on cvvLayout and uses cvvError.
        cvvLayout.setError(error ? emptyError ? cvvError : blankError : null);
    }

    @Override
    public void setCardTextWatcher(SearchTextWatcher textWatcher) {
        // Watchers added here sit alongside cardTextWatcher, and the formatter swaps do not remove
        // them.
        cardNumberInput.addTextChangedListener(textWatcher);
    }

    @Override
    public void removeCardTextWatcher(SearchTextWatcher textWatcher) {
        cardNumberInput.removeTextChangedListener(textWatcher);
    }

    @Override
    public void setDateTextWatcher(DateTextWatcher textWatcher) {
        dateInput.addTextChangedListener(textWatcher);
    }

    @Override
    public void setQuratePlccCreditCardTextWatcher(TextWatcher quratePlccFormatCardWatcher) {
        // The caller's watcher becomes the tracked formatter, so the next swap removes it.
        cardNumberInput.removeTextChangedListener(cardTextWatcher);
        cardTextWatcher = quratePlccFormatCardWatcher;
        cardNumberInput.addTextChangedListener(cardTextWatcher);
    }

    @Override
    public void showCvvAsRequired() {
        cardNumberInput.removeTextChangedListener(cardTextWatcher);
        cardTextWatcher = expiryWatcher;
        cardNumberInput.addTextChangedListener(cardTextWatcher);
    }

    @Override
    public void showCvvHint() {
        // The help icon is sized by the font_md dimension in both directions; getClearEvents
        // reports clicks on this right-hand icon.
        cvvInput.setRightDrawable(DrawableIds.ic_br_help_find_cvv, DimenIds.font_md, DimenIds.font_md);
    }

    @Override
    public void hideCvvField() {
        // Setting the field to its own text fires its TextWatchers and text streams again, which
        // reapplies the current formatter.
        cardNumberInput.setText(cardNumberInput.getText());
    }

    @Override
    public Observable<TextViewTextChangeEvent> getCardNumberFocusEvents() {
        // skipInitialValue drops the event for the text already present at subscription, so only
        // later edits arrive. This observes cardNumberInput.
        return RxTextView.textChangeEvents(cardNumberInput).skipInitialValue();
    }

    @Override
    public Observable<TextViewTextChangeEvent> getCardTypeChanges() {
        // This observes later edits of cvvInput.
        return RxTextView.textChangeEvents(cvvInput).skipInitialValue();
    }

    @Override
    public Observable<TextViewTextChangeEvent> getExpirationFocusEvents() {
        // This observes later edits of postalCodeInput.
        return RxTextView.textChangeEvents(postalCodeInput).skipInitialValue();
    }

    @Override
    public Observable<TextViewTextChangeEvent> getCvvFocusEvents() {
        // This observes later edits of dateInput.
        return RxTextView.textChangeEvents(dateInput).skipInitialValue();
    }

    @Override
    public Observable<CharSequence> getCardNumberText() {
        // Unlike the event streams above, textChanges emits the current text at once on subscribe;
        // this one reads postalCodeInput.
        return RxTextView.textChanges(postalCodeInput);
    }

    @Override
    public Observable<CharSequence> getExpirationText() {
        // This emits the current and later text of dateInput.
        return RxTextView.textChanges(dateInput);
    }

    @Override
    public Observable<CharSequence> getCvvText() {
        // This emits the current and later text of cardNumberInput.
        return RxTextView.textChanges(cardNumberInput);
    }

    @Override
    public Observable<CharSequence> getNameText() {
        // This emits the current and later text of cvvInput.
        return RxTextView.textChanges(cvvInput);
    }

    @Override
    public Observable<Boolean> getSaveCardToggle() {
        // The switch's current state is emitted first on subscribe, followed by each toggle.
        return RxCompoundButton.checkedChanges(saveSwitch);
    }

    @Override
    public Observable<Object> getClearEvents() {
        return cvvInput.observeRightIconClicks();
    }

    /**
     * These streams bind to the view present when called; if the page is rebuilt later, old
     * subscriptions keep watching the old view.
     */
    public Observable<CharSequence> giftCardNumberChanges() {
        return RxTextView.textChanges(giftCardNumberInput).skipInitialValue();
    }

    public Observable<CharSequence> giftCardSecurityChanges() {
        return RxTextView.textChanges(giftCardSecurityInput).skipInitialValue();
    }

    public void setupGiftCardNumberState(boolean error) {
        // An empty string, rather than null, is passed when there is no error; TextInputLayout
        // treats it as no message.
        giftCardNumberLayout.setError(error ? giftCardNumberError : "");
    }

    public void setupGiftCardSecurityCodeState(boolean error) {
        giftCardSecurityLayout.setError(error ? giftCardSecurityError : "");
    }

    public void updateGiftCardFields(String number, String code, int attempts) {
        // The threshold is inclusive: with attempts at 3 or more, both fields are hidden and
        // submit is disabled, keeping their old text. With attempts at 2, they are shown, submit
        // is enabled and the passed values are written in.
        if (attempts >= 3) {
            giftCardNumberLayout.setVisibility(View.GONE);
            giftCardSecurityLayout.setVisibility(View.GONE);
            submitButton.setEnabled(false);
        } else {
            giftCardNumberLayout.setVisibility(View.VISIBLE);
            giftCardSecurityLayout.setVisibility(View.VISIBLE);
            submitButton.setEnabled(true);
            giftCardNumberInput.setText(number);
            giftCardSecurityInput.setText(code);
        }
    }

    public void setGiftCardMaxLength(int length) {
        // The filter is applied only while the field has no filters, so a later call does nothing:
        // calling with 16 and then 19 leaves the limit at 16.
        if (giftCardNumberInput.getFilters().length == 0) {
            InputFilter filter = new InputFilter.LengthFilter(length);
            giftCardNumberInput.setFilters(new InputFilter[] { filter });
        }
    }

    public void showGiftCardInfo() {
        infoText.setVisibility(VISIBLE);
    }

    private class TabPagerAdapter extends PagerAdapter {
        /**
         * This maps a tab's string id to the function that inflates its page; an id with no entry
         * cannot be shown.
         */
        private Map<Integer, Function<ViewGroup, View>> tabFactories = new ArrayMap<>();
        private final SparseIntArray tabIds;

        TabPagerAdapter(SparseIntArray tabIds) {
            this.tabIds = tabIds;

            // These keys must match the ids passed to setTabs or the defaults, because
            // instantiateItem looks up factories by them.
            tabFactories.put(StringIds.BillingNewCardTab_Text, this::createNewCardTab);
            tabFactories.put(StringIds.PrepaidCard_Text, this::createGiftCardTab);
            tabFactories.put(StringIds.EnterPayPal_Text, this::createCreditsTab);
            tabFactories.put(StringIds.BillingSavedSecurityCodeCard_Text, this::createSavedCardTab);
            tabFactories.put(StringIds.Prism_PaymentsAuthenticationTabTitle, this::createLinkTab);
        }

        private View createSavedCardTab(ViewGroup parent) {
            ItemActionBinding binding =
                ItemActionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // The false flag makes this button emit false on saveCheckedSubject, while the
            // new-card submit emits true.
            bindButtonClick(binding.button, false);
            return binding.getRoot();
        }

        private View createNewCardTab(ViewGroup parent) {
            PaymentMethodFormBinding binding = PaymentMethodFormBinding.inflate(LayoutInflater.from(parent.getContext()),
                    tabContainer, false);
            View view = binding.getRoot();
            // The page root becomes the anchor that hideCvvAndName and clearFields use to find
            // their transition scene.
            tabContainer = (ViewGroup) view;

            cardNumberLayout = binding.cardNumberLayout;
            cardNumberInput = (RightDrawableEditText) binding.cardNumberInput;

            dateLayout = binding.expiryLayout;
            dateInput = binding.expiryInput;

            cvvLayout = binding.cvvLayout;
            cvvInput = (RightDrawableEditText) binding.cvvInput;

            postalCodeLayout = binding.nameLayout;
            postalCodeInput = binding.nameInput;

            saveSwitch = binding.saveCardSwitch;

            giftCardGroup = binding.optionsGroup;

            // A fresh CvvTextWatcher is attached to each newly inflated CVV field.
            cvvInput.addTextChangedListener(new CvvTextWatcher());

            // Submitting the card form emits true on saveCheckedSubject.
            bindButtonClick(binding.submitButton, true);

            return view;
        }

        private View createGiftCardTab(ViewGroup parent) {
            PaymentCardFormBinding binding = PaymentCardFormBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

            giftCardNumberLayout = binding.cardNumberLayout;
            giftCardSecurityLayout = binding.cvvLayout;
            giftCardNumberInput = binding.cardNumberField;
            giftCardSecurityInput = binding.cvvField;

            giftCardSecurityInput.addTextChangedListener(new CvvTextWatcher());
            submitButton = binding.submitButton;
            giftCardNumberInput.setCardResource(DrawableIds.ic_gift_card);

            // The binding calls emitSubmit when the layout's submit action fires.
            binding.setViewModel(this::emitSubmit);

            return binding.getRoot();
        }

        private View createLinkTab(ViewGroup parent) {
            ItemActionBinding binding =
                ItemActionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // The message is set by resource id, not by literal text.
            binding.textView.setText(StringIds.PaymentsAuthenticationMessage_Text);
            binding.button.setOnClickListener(view -> trackIgnoreClick(view));
            return binding.getRoot();
        }

        @SuppressLint("CheckResult")
        private View createCreditsTab(ViewGroup parent) {
            PayPalButtonBinding binding =
                PayPalButtonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // Each PayPal button click is forwarded unchanged to giftCardClickSubject.
            binding.payPalButton.clicks.subscribe(giftCardClickSubject::onNext);
            return binding.getRoot();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // SparseIntArray.get returns 0 for a missing position, so an out-of-range index finds
            // no factory and takes the throwing branch.
            int tabId = tabIds.get(position);
            Function<ViewGroup, View> createTab = tabFactories.get(tabId);
            if (ReferenceCheckerHelper.isNotNull(createTab)) {
                View tabView = createTab.apply(container);
                // The page view itself is returned as the page key, which is why isViewFromObject
                // compares by identity and destroyItem casts the key back to a View.
                container.addView(tabView);
                return tabView;
            } else {
                throw new IllegalArgumentException("Expected position in the range of [0;" + tabIds.size()
                        + "], received position == " + position + "."
                        + "There is no function to create view for tab " + getContext().getString(tabId));
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // This removes the view that instantiateItem added and returned for this page.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return tabIds.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getContext().getString(tabIds.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        private void emitSubmit() {
            // Both values are read before focus is cleared, then emitted together as one pair of
            // number and security code.
            String cardNumber = giftCardNumberInput.getText().toString();
            String cvv = giftCardSecurityInput.getText().toString();
            giftCardNumberInput.clearFocus();
            giftCardSecurityInput.clearFocus();
            submitSubject.onNext(Pair.create(cardNumber, cvv));
        }

        private void emitIgnore(View view) {
            ignoreSubject.onNext(UiSignal.IGNORE);
        }

        private void emitSaveChanged(boolean check, View view) {
            saveCheckedSubject.onNext(check);
        }

        // Click handlers are wrapped in tracing enter/exit calls
        private void trackIgnoreClick(View view) {
            ClickTracer.enterClick(view);
            try {
                // The emit runs between enterClick and exitClick; exitClick also runs if it
                // throws, and the error is rethrown.
                emitIgnore(view);
                ClickTracer.exitClick();
            } catch (Throwable e) {
                ClickTracer.exitClick();
                throw e;
            }
        }

        private void trackSaveClick(boolean check, View view) {
            ClickTracer.enterClick(view);
            try {
                emitSaveChanged(check, view);
                ClickTracer.exitClick();
            } catch (Throwable e) {
                ClickTracer.exitClick();
                throw e;
            }
        }

        private void bindButtonClick(Button button, boolean check) {
            // The flag is captured per button, so each click reports the value its tab was bound
            // with.
            button.setOnClickListener(view -> trackSaveClick(check, view));
        }
    }
}
