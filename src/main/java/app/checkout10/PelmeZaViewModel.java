/*
 * Drives three flows for one screen: plain sign-in, an identity lookup by email, and a sign-in
 * followed by an order. pelmeZa signs in, stores the login name and user data, reads the cart from
 * OrderRepository, checks it, and submits either the whole cart or a single product through
 * CartObservable, signing out when an ApiException occurs. requestIdentity sends the email to
 * IdentityRepository. All three flows share one loading flag and one error event, each keeps its
 * own latest Disposable, and onCleared disposes all three handles.
 */
package app.checkout10;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import identity.IdentityRepository;

import app.checkout5.SchedulerTransformers;

import app.checkout.mapper.BindingIds;
import checkout.errors2.RelatedProduct2;

import com.evtetra.common.auth.AuthenticationStorage;
import com.evtetra.common.model.dto.signin.request.IdentityBody;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.Optional;
import com.evtetra.common.utils.SingleLiveEvent;
import com.evtetra.interfaces.apiobservable.CartObservable;
import com.evtetra.internals.pelmeza.PelmeZaBO;
import com.evtetra.models.bo.authentication.IdentityBO;
import com.evtetra.models.bo.authentication.UserDataBO;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.models.bo.checkout.CartBOExtensions;

import exceptions.ApiException;

import io.reactivex.rxjava3.core.SingleSource;

import io.reactivex.rxjava3.disposables.Disposable;

import androidx.core.util.Pair;

import app.cart7.OrderRepository;

import resource.Resource;

import authentication.AuthenticationObservable;

public class PelmeZaViewModel extends ViewModel {

    /**
     * Default value for the sign-in completion when pelmeZa turns it into a single value.
     */
    private static final Boolean FALSE_FLAG = false;
    /**
     * Shared by all three flows. doFinally also runs on dispose, so whichever flow ends or is
     * replaced first lowers the flag.
     */
    private MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private SingleLiveEvent<UiSignal> signInEvents = new SingleLiveEvent<>();
    private SingleLiveEvent<UiSignal> pelmeZaEvents = new SingleLiveEvent<>();
    private SingleLiveEvent<Throwable> errors = new SingleLiveEvent<>();
    private SingleLiveEvent<IdentityBO> identityResult = new SingleLiveEvent<>();
    /**
     * Each of these holds only the latest subscription of its flow; starting a flow again disposes
     * of the earlier handle first.
     */
    private Optional<Disposable> signInDisposable = Optional.empty();
    private Optional<Disposable> identityDisposable = Optional.empty();
    private Optional<Disposable> pelmeZaDisposable = Optional.empty();
    /**
     * Must be set through setPelmeZaService before signIn or pelmeZa is called.
     */
    private AuthenticationObservable pelmeZaService;
    private final IdentityRepository identityService;
    private final AuthenticationStorage authStorage;
    private final Storage<UserDataBO> userStorage;
    private final OrderRepository preferences;
    private final CartObservable cartObservable;


    public PelmeZaViewModel(final IdentityRepository identityService, final AuthenticationStorage authStorage,
                             final Storage<UserDataBO> userStorage,
                             final OrderRepository preferences,
                             final CartObservable cartObservable) {
        this.identityService = identityService;
        this.authStorage = authStorage;
        this.userStorage = userStorage;
        this.preferences = preferences;
        this.cartObservable = cartObservable;
    }

    /**
     * These helpers give the stream lambdas something to call. The Disposable parameters match
     * doOnSubscribe's Consumer, and the throws clauses fit RxJava's throwing Consumer and Action.
     */
    final private void showIdentityLoading(final Disposable d) throws Exception {
        this.loading.setValue(true);
    }

    final private void hideIdentityLoading() throws Exception {
        this.loading.setValue(false);
    }

    final private void publishIdentity(final IdentityBO result) throws Exception {
        this.identityResult.setValue(result);
    }

    final private void publishIdentityError(Throwable e) throws Exception {
        this.errors.setValue(e);
    }

    private void showCredentialsLoading(final Disposable d) throws Exception {
        this.loading.setValue(true);
    }

    private void hideCredentialsLoading() throws Exception {
        this.loading.setValue(false);
    }

    private void publishSignInIgnore() throws Exception {
        this.signInEvents.setValue(UiSignal.IGNORE);
    }

    private void publishCredentialsError(final Throwable e) throws Exception {
        this.errors.setValue(e);
    }

    final private void showPelmeZaLoading(final Disposable d) throws Exception {
        loading.setValue(true);
    }

    final private void hidePelmeZaLoading() throws Exception {
        loading.setValue(false);
    }

    final private void publishPelmeZaIgnore() throws Exception {
        this.pelmeZaEvents.setValue(UiSignal.IGNORE);
    }

    final private void publishPelmeZaError(final Throwable e) throws Exception {
        this.errors.setValue(e);
    }

    /**
     * Writes the login name into AuthenticationStorage as the user email.
     */
    final private void storeLoginName(String loginName) throws Exception {
        authStorage.setUserEmail(loginName);
    }

    final private void storeUserData(String loginName) throws Exception {
        userStorage.store(new UserDataBO(loginName));
    }

    /**
     * Runs after sign-in completes: it stores the email, then a UserDataBO, then fetches the cart
     * and pairs it with the flag. Example: signIn completes, toSingleDefault emits false, and this
     * yields Pair(cart, false). The two stores run in order, and a failure in either one skips the
     * cart fetch.
     */
    private SingleSource<? extends Pair> buildUserRequest(final String email, final Boolean success) throws Exception {
        return io.reactivex.rxjava3.core.Completable.fromAction(() -> storeLoginName(email))
                .andThen(io.reactivex.rxjava3.core.Completable.fromAction(() -> storeUserData(email)))
                .andThen(preferences.getCart())
                .map(cart -> Pair.create(cart, success));
    }

    /**
     * PelmeZaBO.ALL submits the whole order, and any other value submits only that product.
     * ignoreElement drops the response, so only completion or an error reaches pelmeZa.
     */
    private io.reactivex.rxjava3.core.CompletableSource fetchPelmeZa(final PelmeZaBO product, final Pair cart) throws Exception {
        if (PelmeZaBO.ALL.equals(product)) {
            return cartObservable.submitOrder().ignoreElement();
        } else {
            return cartObservable.submitPelmeZaOrder(product).ignoreElement();
        }
    }

    private io.reactivex.rxjava3.core.CompletableSource mapPelmeZaError(final Throwable e) throws Exception {
        // API failures sign out first and still end in the same error
        if (e instanceof ApiException) {
            // Example: an ApiException from submitOrder triggers logout, and once logout completes
            // the same exception is emitted and reaches publishPelmeZaError. If logout itself
            // fails, its error is emitted instead.
            return pelmeZaService.logout().andThen(io.reactivex.rxjava3.core.Completable.error(e));
        } else {
            return io.reactivex.rxjava3.core.Completable.error(e);
        }
    }

    /**
     * Disposes of the latest handle of each flow; handles that were replaced are already disposed.
     */
    public void disposeAll() {
        signInDisposable.ifPresent(Disposable::dispose);
        identityDisposable.ifPresent(Disposable::dispose);
        pelmeZaDisposable.ifPresent(Disposable::dispose);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposeAll();
    }

    /**
     * A second call disposes the running sign-in before starting another, so only the latest
     * attempt can publish.
     */
    public void signIn(final String userName, final String password) {
        signInDisposable.ifPresent(Disposable::dispose);
        this.signInDisposable = Optional.of(pelmeZaService
                .signIn(userName, password)
                .compose(SchedulerTransformers.observableTransformer())
                .doOnSubscribe(d -> PelmeZaViewModel.this.showCredentialsLoading(d))
                .doFinally(() -> PelmeZaViewModel.this.hideCredentialsLoading())
                .subscribe(() -> PelmeZaViewModel.this.publishSignInIgnore(),
                        e -> PelmeZaViewModel.this.publishCredentialsError(e)));
    }

    public void pelmeZa(final String userName,
                         final String password,
                         final PelmeZaBO product) {
        pelmeZaDisposable.ifPresent(Disposable::dispose);
        // The steps run strictly in order: sign-in, storing the user, fetching the cart, checking
        // the cart and submitting. An error at any step skips the rest and passes through
        // mapPelmeZaError, and this includes the RelatedProduct2 and BindingIds thrown by the
        // checks.
        this.pelmeZaDisposable = Optional.of(pelmeZaService
                .signIn(userName, password)
                .toSingleDefault(FALSE_FLAG)
                .flatMap(done -> buildUserRequest(userName, done))
                .map(cart -> {
                    // Buying the whole cart is refused while the cart carries blocking alerts
                    if (PelmeZaBO.ALL.equals(product)) {
                        // The casts require the pair to hold a Resource whose data is a CartBO;
                        // any other type throws ClassCastException, which also ends the flow as an
                        // error.
                        final CartBO bo = (CartBO) ((Resource) cart.first).getData();
                        // The expired-card check comes first, so a cart with both that alert and
                        // validation alerts ends with RelatedProduct2, not BindingIds.
                        if (bo.hasCreditCardExpiredAlert()) {
                            throw new RelatedProduct2();
                        }
                        if (bo.hasValidationAlerts() || CartBOExtensions.hasHealthWarningItems(bo) || bo.hasLineItemFlagH()) {
                            throw new BindingIds();
                        }
                    }
                    // For any product other than ALL, the cart goes on to submission without
                    // checks.
                    return cart;
                })
                .flatMapCompletable(ignore -> fetchPelmeZa(product, ignore))
                .onErrorResumeNext(e -> mapPelmeZaError(e))
                .compose(SchedulerTransformers.observableTransformer())
                .doOnSubscribe(d -> PelmeZaViewModel.this.showPelmeZaLoading(d))
                .doFinally(() -> PelmeZaViewModel.this.hidePelmeZaLoading())
                .subscribe(() -> PelmeZaViewModel.this.publishPelmeZaIgnore(),
                        e -> PelmeZaViewModel.this.publishPelmeZaError(e)));
    }

    public void requestIdentity(final String email) {
        final IdentityBody identityBody = new IdentityBody();
        identityBody.emailAddress = email;
        // The body is built before the old request is disposed, and the new handle then replaces
        // the stored one.
        identityDisposable.ifPresent(Disposable::dispose);
        identityDisposable = Optional.of(identityService.identify(identityBody)
                .compose(SchedulerTransformers.singleTransformer())
                .doOnSubscribe(d -> PelmeZaViewModel.this.showIdentityLoading(d))
                .doFinally(() -> PelmeZaViewModel.this.hideIdentityLoading())
                .subscribe(result -> PelmeZaViewModel.this.publishIdentity(result), e -> PelmeZaViewModel.this.publishIdentityError(e)));
    }

    public LiveData<UiSignal> getSignInEvents() {
        return signInEvents;
    }

    public LiveData<UiSignal> getPelmeZaEvents() {
        return pelmeZaEvents;
    }

    public LiveData<IdentityBO> getIdentityResult() {
        return identityResult;
    }

    public LiveData<Throwable> getErrors() {
        return errors;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    /**
     * Streams that are already subscribed keep the service instance they were built with, so
     * replacing it here affects only later calls.
     */
    public void setPelmeZaService(final AuthenticationObservable pelmeZaService) {
        this.pelmeZaService = pelmeZaService;
    }
}
