/*
 * Declares what the form exposes to CardFormPresenter: Observable streams of text, focus, clear
 * and toggle events that the presenter subscribes to, and setters it calls to switch layouts,
 * watchers and field states.
 */
package app.payment;

import android.text.TextWatcher;

import app.search2.SearchTextWatcher;

import io.reactivex.rxjava3.core.Observable;

import formatting.DateTextWatcher;

import com.jakewharton.rxbinding4.widget.TextViewTextChangeEvent;

/**
 * View contract for the card entry form. The Observable streams feed the presenter, and the setters are
 * driven back from its state.
 */
public interface  CardFormView {
	 Observable<TextViewTextChangeEvent> getCardNumberFocusEvents(); 
	
	 Observable<TextViewTextChangeEvent> getCvvFocusEvents(); 
	
	 Observable<CharSequence> getCardNumberText();
	
	 Observable<CharSequence> getCvvText();

	 Observable<CharSequence> getExpirationText(); 
	
	 Observable<CharSequence> getNameText();
	
	 /**
	  * The presenter ignores the emitted values; each emission triggers a save of the default card
	  * bundle.
	  */
	 Observable<Object> getClearEvents();
	
	 Observable<TextViewTextChangeEvent> getExpirationFocusEvents();
	
	 Observable<TextViewTextChangeEvent> getCardTypeChanges();
	
	 Observable<Boolean> getSaveCardToggle();
	
	 void removeCardTextWatcher(SearchTextWatcher cardTextWatcher);
	
	 /**
	  * The presenter passes the removable flag and whether tertiaryText is empty.
	  */
	 void setExpirationState(boolean expirationFocused, boolean validated);

	 void setCvvState(boolean verified, boolean validated);

	 void setNameState(boolean verified, boolean validated);
	
	 void hideCardError();
	
	 void showCardOptions();
	
	 void clearFields();
	
	 void showCvvAsRequired();
	
	 void showCardNumberField();
	
	 void setQuratePlccCreditCardTextWatcher(TextWatcher textWatcher);
	
	 void setCardTextWatcher(SearchTextWatcher textWatcher);
	
	 void showDefaultLayout();
	
	 void hideCvvField();
	
	 void hideCvvAndName();
	
	 /**
	  * The presenter passes the editable flag and whether secondaryText is empty, both from bind
	  * and from the posted focus restore.
	  */
	 void showFieldErrors(boolean verified, boolean validated);
	
	 void setCardTypeIcon(int id);
	
	 void showCvvHint();
	
	 void showSaveCardOption();
	
	 void setDateTextWatcher(DateTextWatcher watcher);
	
	 void fillExpiration(String month, String year);
	
	 /**
	  * Receives the stored default save choice, or false when that choice is null.
	  */
	 void setCardSaveEnabled(boolean validated);
	
	 /**
	  * The presenter passes secondaryText, tertiaryText, cardLabel and accountId, in that order.
	  */
	 void showCardDetails(String name, String cardNumber, String expirationYear, String expirationMonth);
}
