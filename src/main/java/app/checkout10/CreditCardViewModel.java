/*
 * Handles saving, deleting and removing payment methods for checkout, and reports progress through
 * one loading LiveData plus error and action events. A cached payment method list sits in
 * cardListStorage; loadCreditCards reads that list, or asks the cart service when nothing is
 * cached. Successful deletes and removals always reset the cache, and a save resets it when it
 * records a card in creditCardStorage. Every chain is added to one CompositeDisposable, which
 * onCleared disposes.
 */
package app.checkout10;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.dto.CreditCardAdded;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.SearchUtils;
import com.evtetra.common.utils.SingleLiveEvent;

import analytics.checkout.PaymentMethodTracker2;

import app.checkout5.SchedulerTransformers;

import java.util.List;

import app.checkout.repository.CartService;

import payment.PaymentMethod;

import resource.Resource;

public class CreditCardViewModel extends ViewModel {

  private CartService cartService;
  private Storage<CreditCardAdded> creditCardStorage;
  /**
   * Cached payment method list; a null value means nothing is cached, which makes getCardList call
   * the service.
   */
  private Storage<Resource<List<PaymentMethod>>> cardListStorage;
  private final PaymentMethodTracker2 creditCardRepository;
  /**
   * Shared by the save, delete and remove chains, so when two of them overlap, the first to finish
   * sets it to false.
   */
  private MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
  private SingleLiveEvent<Throwable> loadError = new SingleLiveEvent<>();
  private SingleLiveEvent<Throwable> submitError = new SingleLiveEvent<>();
  private SingleLiveEvent<CheckoutAction> actionEvent = new SingleLiveEvent<>();
  private final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();

  public CreditCardViewModel(CartService cartService,
      Storage<CreditCardAdded> creditCardStorage,
      Storage<Resource<List<PaymentMethod>>> cardListStorage,
      PaymentMethodTracker2 creditCardRepository) {
    this.cartService = cartService;
    this.creditCardStorage = creditCardStorage;
    this.cardListStorage = cardListStorage;
    this.creditCardRepository = creditCardRepository;
  }

  private PaymentMethod findCreditCard(List<PaymentMethod> paymentMethods) {
    // Takes the paymentId of the first open-account method, or of PaymentMethod.empty when the
    // list has none, and wraps it in a new open-account PaymentMethod.
    return PaymentMethod.createOpenAccount(SearchUtils.findFirstOrDefault(PaymentMethod::isOpenAccount, paymentMethods, PaymentMethod.empty).paymentId);
  }

  /**
   * The Disposable parameter is unused; it only lets this method act as the doOnSubscribe
   * consumer.
   */
  private void showSaveLoading(io.reactivex.rxjava3.disposables.Disposable disposable)
      throws Exception {
    loadingState.setValue(true);
  }

  private void hideSaveLoading()
      throws Exception {
    loadingState.setValue(false);
  }

  // Remembers the first saved credit card and invalidates the cached card list
  private void storeAddedCreditCard(List<PaymentMethod> paymentMethodList) throws Exception {
    PaymentMethod defaultValue = PaymentMethod.empty;
    PaymentMethod paymentMethod = SearchUtils.findFirstOrDefault(PaymentMethod::isCreditCard, paymentMethodList, defaultValue);
    // A card is stored only when one was found and both its last four digits and its type are
    // present; its installment code and value are copied as they are.
    if ((!defaultValue.equals(paymentMethod)) && ReferenceCheckerHelper.isNotNull(paymentMethod.creditCardNumberLastFourDigits)
        && ReferenceCheckerHelper.isNotNull(paymentMethod.creditCardType)) {
      creditCardStorage.store(CreditCardAdded.create(
          paymentMethod.creditCardNumberLastFourDigits,
          paymentMethod.creditCardType,
          paymentMethod.creditCardInstallment.getCode(),
          paymentMethod.creditCardInstallment.getValue()
      ));
      cardListStorage.reset();
    }
    // Set whether or not a card was stored, so every successful save emits IGNORE.
    actionEvent.setValue(CheckoutAction.IGNORE);
  }

  private void postLoadError(Throwable throwable) throws Exception {
    loadError.setValue(throwable);
  }

  private void showDeleteLoading(io.reactivex.rxjava3.disposables.Disposable disposable)
      throws Exception {
    loadingState.setValue(true);
  }

  private void hideDeleteLoading()
      throws Exception {
    loadingState.setValue(false);
  }

  private void onCreditCardsDeleted() throws Exception {
    cardListStorage.reset();
    actionEvent.setValue(CheckoutAction.IGNORE);
  }

  private void postSubmitError(Throwable throwable) throws Exception {
    submitError.setValue(throwable);
  }

  private io.reactivex.rxjava3.core.CompletableSource removePaymentMethod(PaymentMethod card) throws Exception {
    return cartService.removeCard(card);
  }

  private void showRemoveLoading(io.reactivex.rxjava3.disposables.Disposable disposable)
      throws Exception {
    loadingState.setValue(true);
  }

  private void hideRemoveLoading()
      throws Exception {
    loadingState.setValue(false);
  }

  private void onOpenAccountRemoved() throws Exception {
    cardListStorage.reset();
    actionEvent.setValue(CheckoutAction.IGNORE);
  }

  // Uses the cached card list and asks the service only when nothing is cached
  private io.reactivex.rxjava3.core.SingleSource<Resource<List<PaymentMethod>>> getCardList(Storage<Resource<List<PaymentMethod>>> cardStorage) throws Exception {
    final Resource<List<PaymentMethod>> resource = cardStorage.get();
    // The list fetched from the service is not written back to cardListStorage here.
    if (ReferenceCheckerHelper.isNull(resource)) {
      return cartService.getPaymentMethods();
    }
    return io.reactivex.rxjava3.core.Single.just(resource);
  }

  private PaymentMethod toCreditCard(Resource<List<PaymentMethod>> resource) throws Exception {
    // Works on the resource's data list; the result is an open-account method, either found in the
    // list or built from the empty default.
    PaymentMethod card = findCreditCard(resource.getData());
    return card;
  }

  public LiveData<Throwable> getSubmitError() {
    return submitError;
  }

  public LiveData<Throwable> getLoadError() {
    return loadError;
  }

  public void addCreditCard(List<PaymentMethod> paymentMethodList) {
    // Failures of the save go to loadError, not submitError; on success the returned list is
    // passed to storeAddedCreditCard.
    disposables.add(cartService
        .updateCards(paymentMethodList)
        .compose(SchedulerTransformers.singleTransformer())
        .doOnSubscribe(this::showSaveLoading)
        .doFinally(this::hideSaveLoading)
        .subscribe(this::storeAddedCreditCard, this::postLoadError));
  }

  /**
   * Passes false to setScaOnPayment on every call.
   */
  public void deleteCreditCard() {
    // On success the card list cache is reset and IGNORE is emitted; failures go to submitError.
    disposables.add(cartService
        .setScaOnPayment(false)
        .compose(SchedulerTransformers.observableTransformer())
        .doOnSubscribe(this::showDeleteLoading)
        .doFinally(this::hideDeleteLoading)
        .subscribe(this::onCreditCardsDeleted, this::postSubmitError));
  }

  public void loadCreditCards() {
    // Starting from Single.just of the storage keeps the cache read inside the chain, so the read
    // happens on subscription. The chain reads the list, picks the open-account method and asks
    // the cart service to remove it. Success resets the cache and emits IGNORE, and any failure
    // goes to loadError.
    disposables.add(io.reactivex.rxjava3.core.Single
        .just(cardListStorage)
        .flatMap(this::getCardList)
        .map(this::toCreditCard)
        .flatMapCompletable(this::removePaymentMethod)
        .compose(SchedulerTransformers.observableTransformer())
        .doOnSubscribe(this::showRemoveLoading)
        .doFinally(this::hideRemoveLoading)
        .subscribe(this::onOpenAccountRemoved, loadError::setValue));
  }

  public LiveData<Boolean> getLoadingState() {
    return loadingState;
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    disposables.dispose();
  }

  public LiveData<CheckoutAction> getActionEvent() {
    return actionEvent;
  }
}
