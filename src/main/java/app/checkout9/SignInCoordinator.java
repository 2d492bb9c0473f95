/*
 * Runs the steps around sign-in, account creation and sign-out: storing identity data, loading the
 * user and its attributes, merging or refreshing the cart and checking the delinquent flag. signIn
 * chooses one of three paths from the cart type, the sign-in item type and a feature toggle, and
 * every path it returns ends with delinquentCheck. completeSignInFlow is the shared core: it
 * stores the response, fetches the user and then the user attributes, and then merges the cart for
 * the stored user. Some steps run when a chain is assembled (cookie and client clearing, user-hash
 * sync), and the rest run on subscription. Shared state lives in the checkout Storage, which the
 * steps read and store back one after another.
 */
package app.checkout9;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import com.evtetra.analytics.metrics.models.AnalyticsAuthenticationBO;
import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.auth.AuthenticationStorage;
import com.evtetra.common.di.ActivityScope;
import com.evtetra.common.dorrerio.DorreRioClientProviderCompat;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.dto.signin.response.Flags;
import com.evtetra.common.model.dto.signin.response.SignInResponse;
import com.evtetra.common.model.dto.yourinformation.UserCreateResponseDTO;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.scheduler.SchedulerProvider;
import com.evtetra.interfaces.apiobservable.CartObservable;
import com.evtetra.internals.pelmeza.PelmeZaBO;
import com.evtetra.models.bo.authentication.UserAttributesBO;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.models.bo.userdata.UserBO;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import core.CartStateHolder;
import app.cart.CartSettings;

import app.checkout.repository.CartRepository;

import app.cart7.LoginStateProvider;

import app.cart7.OrderRepository;

import app.dialogs2.CartRefreshEventBus;

import resource.Resource;

import app.checkout3.AdobeAnalyticsUtils;

import app.checkout11.SignInAnalyticsEvent;

import app.adobe.AdobeFeatureFlags;

import cart.DowntimeResolver;

import cookies.UserAttributesCookie;

import analytics.checkout.AccountTracker;

import feature.toggle.FeatureToggle;

import app.checkout.mapper.PriceProvider;

import ordercreation.OrderCreator;

import app.cartmerge.CartMergeException;
import app.pelmeza.PelmeZaMergeException;

import checkout.errors2.DelinquentUserException;

/**
 * The class holds no mutable fields of its own; all changing state is kept in the injected
 * storages.
 */
@ActivityScope
public class SignInCoordinator
{
    private final AuthenticationStorage authenticationStorage;
    private final AccountTracker userDataStore;
    private final UserAttributesCookie sessionCleaner;
    private final SettingsRegistry settingsRegistry;
    private final ModuleContentModel loginStateSubject;
    private final Storage<CheckoutBO> checkoutStorage;
    private final Storage<AnalyticsAuthenticationBO> analyticsAuthStorage;
    private final EventBus eventTracker;
    private final SchedulerProvider schedulerProvider;
    private final CartRepository userRepository;
    private final OrderCreator cartMergeService;
    private final PriceProvider cartMergeCheck;
    /**
     * Several fields are named unlike their types: this one holds a DowntimeResolver, cartMerger
     * holds the CartRefreshEventBus and featureFlags the CartStateHolder. Read each field by its
     * type and the calls made on it.
     */
    private final DowntimeResolver pelmeZaMerger;
    private final CartObservable cartObservable;
    private final LoginStateProvider cartSyncer;
    private final CartSettings userCleaner;
    private final OrderRepository userSessionManager;
    private final CartRefreshEventBus cartMerger;
    /**
     * Supplies the cart type, which selects the sign-in paths (1 and 2 matter here), and the
     * SIGN_IN_ITEM_TYPE extra; it is also passed whole to the resolver.
     */
    private final CartStateHolder featureFlags;
    private final DorreRioClientProviderCompat dorreRioClient;
    private final FeatureToggle featureEnabler;
    private final CheckoutUserSynchronizer checkoutUserSynchronizer;
    private final AdobeAnalyticsUtils analyticsSender;
    private final AdobeFeatureFlags analyticsConsent;

    public SignInCoordinator(SchedulerProvider schedulerProvider, CartObservable cartObservable,
                             ModuleContentModel loginStateSubject,
                             AuthenticationStorage authenticationStorage,
                             OrderRepository userSessionManager, Storage<CheckoutBO> checkoutStorage,
                             Storage<AnalyticsAuthenticationBO> analyticsAuthStorage,
                             CartRepository userRepository,
                             LoginStateProvider cartSyncer,
                             CartStateHolder featureFlags,
                             CheckoutUserSynchronizer checkoutUserSynchronizer,
                             UserAttributesCookie sessionCleaner,
                             DorreRioClientProviderCompat dorreRioClient,
                             CartRefreshEventBus cartMerger,
                             OrderCreator cartMergeService,
                             PriceProvider cartMergeCheck,
                             DowntimeResolver pelmeZaMerger,
                             EventBus eventTracker,
                             AccountTracker userDataStore,
                             CartSettings userCleaner,
                             SettingsRegistry settingsRegistry,
                             FeatureToggle featureEnabler,
                             AdobeAnalyticsUtils analyticsSender,
                             AdobeFeatureFlags analyticsConsent) {
        this.schedulerProvider = schedulerProvider;
        this.cartObservable = cartObservable;
        this.loginStateSubject = loginStateSubject;
        this.authenticationStorage = authenticationStorage;
        this.userSessionManager = userSessionManager;
        this.checkoutStorage = checkoutStorage;
        this.analyticsAuthStorage = analyticsAuthStorage;
        this.userRepository = userRepository;
        this.cartSyncer = cartSyncer;
        this.featureFlags = featureFlags;
        this.checkoutUserSynchronizer = checkoutUserSynchronizer;
        this.sessionCleaner = sessionCleaner;
        this.dorreRioClient = dorreRioClient;
        this.cartMerger = cartMerger;
        this.cartMergeCheck = cartMergeCheck;
        this.cartMergeService = cartMergeService;
        this.pelmeZaMerger = pelmeZaMerger;
        this.eventTracker = eventTracker;
        this.userDataStore = userDataStore;
        this.userCleaner = userCleaner;
        this.settingsRegistry = settingsRegistry;
        this.featureEnabler = featureEnabler;
        this.analyticsSender = analyticsSender;
        this.analyticsConsent = analyticsConsent;
    }

    /**
     * On subscription it resets the order repository and clears cookies and the client entry for
     * the new id. It then stores the create response and marks the checkout as guest checkout; no
     * user fetch, cart merge or delinquent check runs.
     */
    public Completable handleUserCreated(UserCreateResponseDTO signinUser) {
        return Single.just(signinUser)
            .map(this::storeUserCreateSession)
            .flatMapCompletable(this::completeUserCreate);
    }

    /**
     * The feature user id is set eagerly, before any Completable is subscribed. The branch choice
     * is also evaluated at call time. When the cart type is 1 and the sign-in item type is not
     * PelmeZaBO.ALL, the speed-buy path is taken. Otherwise the feature toggle chooses between
     * the flags path and the default path.
     */
    public Completable signIn(SignInResponse signInResponse, boolean enforceCartMerge) {
        setFeatureUserId(signInResponse.globalUserId);

        // Example: cart type 1 with an item type other than ALL goes to signInWithPelmeZa, and so
        // does a missing extra, since ALL.equals(null) is false. Cart type 1 with ALL, or any
        // other type, is decided by the toggle.
        if (1 == featureFlags.getCartType()
            && !PelmeZaBO.ALL.equals(
            featureFlags.getParcelableExtra("SIGN_IN_ITEM_TYPE"))) {
            return signInWithPelmeZa(signInResponse);
        } else if (featureEnabler.isEnabled()) {
            return signInWithFlags(signInResponse, enforceCartMerge);
        } else {
            return signInWithoutPelmeZa(signInResponse);
        }
    }

    private Completable signInWithPelmeZa(final SignInResponse signInResponse) {
        // isNewUser runs on subscription, before the session step stores the new id, so it
        // compares the previously stored id with the incoming one. The andThen arguments, by
        // contrast, are built now, so the user-hash sync inside completeSignInSession happens at
        // call time.
        return Single.fromCallable(() -> isNewUser(signInResponse))
            .flatMapCompletable(this::refreshCartIfNeeded)
            .andThen(completeSignInSession(signInResponse))
            .andThen(delinquentCheck(signInResponse.flags));
    }

    /**
     * With merge disabled and cart type 2, enforceCartMerge stores the session, removes the coupon
     * and refreshes a non-empty cart; without it, the refresh is skipped. Otherwise
     * enforceCartMerge takes the full cart-merge path, and its absence only completes the session.
     * Being public, this method can be called without the setFeatureUserId that signIn runs first.
     */
    public Completable signInWithFlags(final SignInResponse signInResponse, boolean enforceCartMerge) {
        if (isCartMergeDisabled()
            && 2 == featureFlags.getCartType()) {

            if (enforceCartMerge) {
                return completeSignInSession(signInResponse)
                    .andThen(cartObservable.removeCoupon(signInResponse.globalUserId))
                    .andThen(refreshCartAfterLogin())
                    .andThen(delinquentCheck(signInResponse.flags));
            }

            return completeSignInSession(signInResponse)
                .andThen(cartObservable.removeCoupon(signInResponse.globalUserId))
                .andThen(delinquentCheck(signInResponse.flags));
        }

        if (enforceCartMerge) {
            return signInWithCartMerge(signInResponse);
        }

        return completeSignInSession(signInResponse)
            .andThen(delinquentCheck(signInResponse.flags));
    }

    private Completable signInWithoutPelmeZa(final SignInResponse signInResponse) {
        if (isCartMergeDisabled()
            && 2 == featureFlags.getCartType()) {
            // Unlike signInWithFlags, this path has no flag, so it always includes the refresh of
            // a non-empty cart.
            return completeSignInSession(signInResponse)
                .andThen(cartObservable.removeCoupon(signInResponse.globalUserId))
                .andThen(refreshCartAfterLogin())
                .andThen(delinquentCheck(signInResponse.flags));
        }
        return signInWithCartMerge(signInResponse);
    }

    /**
     * Starts the session of the user already signed in (sign-in repositories' startSession): the
     * stored cart is refreshed when it has items, as after a sign-in.
     */
    public Completable startSession() {
        return refreshCartAfterLogin();
    }

    /**
     * The only step, userCleaner.clear(), runs on subscription.
     */
    public Completable signOut() {
        return Completable.fromAction(() -> userCleaner.clear());
    }


    /**
     * The create response is turned into a SignInResponse with passwordExists set. With merge
     * disabled and cart type 2, the session is stored and the coupon removed with no delinquent
     * check; otherwise the merge path runs, and it ends with one.
     */
    public Completable signInNewUser(UserCreateResponseDTO userCreateResponseDTO) {
        setFeatureUserId(userCreateResponseDTO.globalUserId);
        final SignInResponse signInResponse = toSignInResponse(userCreateResponseDTO);
        if (isCartMergeDisabled()
            && 2 == featureFlags.getCartType()) {
            return completeSignInSession(signInResponse)
                .andThen(cartObservable.removeCoupon(signInResponse.globalUserId));
        }

        return signInWithCartMerge(signInResponse);
    }

    private Completable signInWithCartMerge(final SignInResponse signInResponse) {
        // Loads the cart by global user id, lets the resolver adjust it, merges it and then
        // completes the session. Since handleSignInError always ends in an error, delinquentCheck
        // runs only when that whole chain succeeds.
        return cartObservable.getCartById(signInResponse.globalUserId)
            .flatMap(this::mergePelmeZa)
            .flatMapCompletable(c -> mergeCartWithUser(signInResponse, c))
            .onErrorResumeNext(e -> this.handleSignInError(signInResponse, e))
            .andThen(delinquentCheck(signInResponse.flags));
    }

    private boolean isCartMergeDisabled() {
        // Read on each call with default false, so a missing setting keeps the merge enabled.
        return settingsRegistry.getBoolean("disable_cart_merge_in_outside_checkout_flow", false);
    }

    /**
     * Every branch rethrows the original error; only what runs first differs. A delinquent user
     * gets the sign-in flow without the user-hash sync, and a cart merge failure gets the session
     * plus a cart refresh. A resolver merge failure gets the session only while cartMergeCheck is
     * enabled.
     */
    private CompletableSource handleSignInError(final SignInResponse signInResponse, final Throwable e)
        throws Exception {
        if (e instanceof DelinquentUserException) {
            return completeSignInFlow(signInResponse).andThen(Completable.error(e));
        }

        if (e instanceof CartMergeException) {
            return completeSignInSession(signInResponse)
                .andThen(cartSyncer.refresh().ignoreElement())
                .andThen(Completable.error(e));
        }

        if (e instanceof PelmeZaMergeException && cartMergeCheck.isEnabled()) {
            return completeSignInSession(signInResponse)
                .andThen(Completable.error(e));
        }

        return Completable.error(e);
    }

    private SingleSource<Resource<CartBO>> mergePelmeZa(Resource<CartBO> cartBOResource) throws Exception {
        return pelmeZaMerger.resolveForSignIn(featureFlags, cartBOResource);
    }

    private CompletableSource mergeCartWithUser(final SignInResponse signInResponse, Resource<CartBO> cartBOResource)
        throws Exception {
        // completeSignInSession is called when this lambda runs, so its hash sync happens before
        // mergeCart has even been subscribed.
        return cartMergeService.mergeCart(cartBOResource.getData(), featureFlags.getCartType())
            .andThen(completeSignInSession(signInResponse));
    }

    /**
     * A new user's checkout is cleared when this step runs and the cart is reloaded; a returning
     * user skips both.
     */
    private CompletableSource refreshCartIfNeeded(Boolean isNewUser) throws Exception {
        if (isNewUser) {
            userSessionManager.clearCheckout();
            return cartSyncer.refresh().ignoreElement();
        }

        return Completable.complete();
    }

    /**
     * Objects.equals treats two nulls as equal, so a null incoming id with no stored id counts as
     * a returning user.
     */
    private Boolean isNewUser(SignInResponse response) throws Exception {
        // A missing stored global user id counts as a new user.
        return !Objects.equals(authenticationStorage.getGlobalUserId(), response.globalUserId);
    }

    /**
     * Runs inside map, so the reset and clearing happen on subscription, unlike signIn, where
     * setFeatureUserId runs at call time.
     */
    private UserCreateResponseDTO storeUserCreateSession(final UserCreateResponseDTO signedInUser)
        throws Exception {
        userSessionManager.reset();

        setFeatureUserId(signedInUser.globalUserId);

        return signedInUser;
    }

    /**
     * Identity goes to auth storage first, then the checkout is updated and the flags and
     * analytics ids are set; only then does the login subject emit true.
     */
    private void storeSignInResponse(SignInResponse signInUser) throws Exception {
        authenticationStorage.setUserEmail(signInUser.emailAddress);
        authenticationStorage.setGlobalUserId(signInUser.globalUserId);

        // Each line reads the checkout again, so it keeps the update stored by the line before.
        checkoutStorage.store(checkoutStorage.get().withGlobalUserId(ReferenceCheckerHelper.valueOrEmpty(signInUser.globalUserId)));
        checkoutStorage.store(checkoutStorage.get().withGlobalUserEmailId(ReferenceCheckerHelper.valueOrEmpty(signInUser.globalUserEmailId)));
        checkoutStorage.store(checkoutStorage.get().withUniqueUserHash(ReferenceCheckerHelper.valueOrEmpty(signInUser.uniqueUserHash)));

        updateFlags(signInUser);
        sendAnalyticsEvents(ReferenceCheckerHelper.valueOrEmpty(signInUser.globalUserId));

        loginStateSubject.subject.onNext(true);
    }

    /**
     * Same identity stores as storeSignInResponse plus the guest-checkout mark, with no flags,
     * analytics ids or login-state emission.
     */
    private void storeUserCreateResponse(final UserCreateResponseDTO user) throws Exception {
        authenticationStorage.setUserEmail(user.emailAddress);
        authenticationStorage.setGlobalUserId(user.globalUserId);

        checkoutStorage.store(checkoutStorage.get().withGlobalUserId(ReferenceCheckerHelper.valueOrEmpty(user.globalUserId)));
        checkoutStorage.store(checkoutStorage.get().withGlobalUserEmailId(ReferenceCheckerHelper.valueOrEmpty(user.globalUserEmailId)));
        checkoutStorage.store(checkoutStorage.get().withUniqueUserHash(ReferenceCheckerHelper.valueOrEmpty(user.uniqueUserHash)));
        checkoutStorage.store(checkoutStorage.get().withGuestCheckout());
    }

    /**
     * The cart argument only decides whether this runs; the refresh itself comes from cartSyncer.
     */
    private CompletableSource refreshCart(final CartBO cart) throws Exception {
        return cartSyncer.refresh().ignoreElement();
    }

    private Completable completeSignInSession(final SignInResponse signInResponse) {
        syncCustomerIfValid(signInResponse.uniqueUserHash);
        return completeSignInFlow(signInResponse);
    }

    /**
     * Storing comes first so the fetches see the new ids. The user and the attributes are fetched
     * one after another on the io scheduler, and each failed fetch falls back to an EMPTY value
     * instead of failing the flow. The cart merge runs last, with the user just stored.
     */
    private Completable completeSignInFlow(final SignInResponse signInResponse) {
        return Completable.fromAction(() -> storeSignInResponse(signInResponse))
            .andThen(fetchUser(signInResponse.globalUserId).subscribeOn(schedulerProvider.getIoScheduler()))
            .andThen(fetchUserAttributes(signInResponse.globalUserId).subscribeOn(schedulerProvider.getIoScheduler()))
            .andThen(mergeUserCart());
    }

    private Completable completeUserCreate(final UserCreateResponseDTO signedInUser) {
        return Completable.fromAction(() -> storeUserCreateResponse(signedInUser));
    }

    /**
     * Uses the UserBO stored by fetchUser (UserBO.EMPTY after a failed fetch) and the current cart
     * type.
     */
    private Object mergeCartForUser() throws Exception {
        return cartMergeService.mergeForUser(checkoutStorage.get().userBO, featureFlags.getCartType());
    }

    /**
     * Clears cookies and removes the given id's entry from the client; it stores nothing.
     */
    private void setFeatureUserId(String globalUserId) {
        sessionCleaner.clearCookies();
        clearCartForUser(globalUserId);
    }

    /**
     * An empty cart is filtered out, so the chain completes with no refresh; only a cart with
     * items is refreshed.
     */
    private Completable refreshCartAfterLogin() {
        return userSessionManager.getCart()
            .map(Resource::getData)
            .filter(CartBO::isNotEmpty)
            .flatMapCompletable(this::refreshCart);
    }

    private void updateFlags(SignInResponse signInUser) {
        // Null flags leave the stored identity flags as they were.
        if (ReferenceCheckerHelper.isNotNull(signInUser.flags)) {
            checkoutStorage.store(checkoutStorage.get().withIdentityFlags(signInUser.flags.pinExists, signInUser.flags.passwordExists));
        }
    }

    private void updateUserBO(UserBO userBO) {
        final CheckoutBO checkoutBO = checkoutStorage.get();
        checkoutStorage.store(checkoutBO.withUserBO(userBO));
    }

    /**
     * The customer number is read when the user fetch emits, and the same value goes to the event
     * bus and the tracker.
     */
    private void trackAndSyncCustomer() {
        final AnalyticsAuthenticationBO analyticsAuthenticationBO = analyticsAuthStorage.get();
        final String customerNumber = analyticsAuthenticationBO.customerNumber;
        eventTracker.post(new SignInAnalyticsEvent(customerNumber));
        userDataStore.trackSignInComplete(customerNumber);
    }

    private void clearCartForUser(String globalUserId) {
        dorreRioClient.getClient().remove(globalUserId);
    }

    private void sendAnalyticsEvents(String globalUserId) {
        // Each id is set only under its own consent flag, so both, one or neither may be set.
        if (analyticsConsent.isPersonalized()) {
            analyticsSender.setPersonalizationUserId(globalUserId);
        }
        if (analyticsConsent.isAnalyticsEnabled()) {
            analyticsSender.setAnalyticsUserId(globalUserId);
        }
    }

    private Completable delinquentCheck(Flags flags) {
        // Null flags count as not delinquent on the server side; the stored user can still make
        // the result delinquent.
        return Single.fromCallable(() -> ReferenceCheckerHelper.isNotNull(flags) && flags.delinquent)
            .flatMapCompletable(this::updateDelinquentStatus);
    }

    private Completable mergeUserCart() {
        return Completable.fromCallable(this::mergeCartForUser);
    }

    private SignInResponse toSignInResponse(UserCreateResponseDTO userCreateResponseDTO) {
        SignInResponse signInResponse = new SignInResponse();
        signInResponse.emailAddress = userCreateResponseDTO.emailAddress;
        signInResponse.globalUserId = userCreateResponseDTO.globalUserId;
        signInResponse.globalUserEmailId = userCreateResponseDTO.globalUserEmailId;
        signInResponse.uniqueUserHash = userCreateResponseDTO.uniqueUserHash;

        // Only passwordExists is set; delinquent keeps the Flags default.
        Flags flags = new Flags();
        flags.passwordExists = true;
        signInResponse.flags = flags;

        return signInResponse;
    }

    /**
     * A failed fetch is replaced by UserAttributesBO.EMPTY, which is then saved, so earlier
     * attributes are overwritten rather than kept.
     */
    private Completable fetchUserAttributes(String globalUserId) {
        return checkoutUserSynchronizer.fetchUserAttributes(globalUserId)
            .onErrorResumeNext(throwable -> Single.just(UserAttributesBO.EMPTY))
            .doOnSuccess(this::saveUserAttributes).ignoreElement();
    }

    private void saveUserAttributes(UserAttributesBO attributes) throws Exception {
        final String customerNumber = analyticsAuthStorage.get().customerNumber;
        checkoutStorage.store(checkoutStorage.get().withUserAttributesBO(attributes));
        userDataStore.trackAttributesUpdated(attributes, customerNumber);
    }

    private Completable fetchUser(String globalUserId) {
        // A failed fetch stores UserBO.EMPTY and still sends the sign-in tracking.
        return userRepository.getUser(globalUserId)
            .onErrorResumeNext(throwable -> Single.just(UserBO.EMPTY))
            .doOnSuccess(this::saveUserData).ignoreElement();
    }

    private void saveUserData(UserBO user) throws Exception {
        trackAndSyncCustomer();
        updateUserBO(user);
    }

    /**
     * Example: server false with a stored delinquent user gives true. The flag is stored either
     * way; only the delinquent case emits a cart refresh and fails with DelinquentUserException.
     * checkout.userBO must be non-null.
     */
    private CompletableSource updateDelinquentStatus(Boolean isDelinquentServer) throws Exception {
        CheckoutBO checkout = this.checkoutStorage.get();
        boolean isDelinquent = isDelinquentServer || checkout.userBO.isDelinquent;
        this.checkoutStorage.store(checkout.withCartIdAndDelinquent(checkout.cartID, isDelinquent));
        if (isDelinquent) {
            this.cartMerger.emitRefresh();
            return Completable.error(new DelinquentUserException());
        } else {
            return Completable.complete();
        }
    }

    private void syncCustomerIfValid(String uniqueUserHash) {
        // A null hash skips the tracker call.
        if (ReferenceCheckerHelper.isNotNull(uniqueUserHash)) {
            userDataStore.setUserHash(uniqueUserHash);
        }
    }
}
