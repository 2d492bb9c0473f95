/*
 * Builds the application-scoped objects for checkout, cart, authentication, analytics and password
 * checks, each from a static provide method that the factory classes call directly. Many storages
 * pair an in-memory AtomicReferenceBasedStorage with a backing storage through
 * MemoryToFileSystemDecorator. Others write Gson data into named, private SharedPreferences files.
 * Some bindings feed one another: the clearable auth storage is also returned as the plain
 * AuthenticationStorage, and the user-data subject is passed into the user-data storage.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.evtetra.analytics.metrics.models.AnalyticsAuthenticationBO;
import com.evtetra.analytics.metrics.models.AnalyticsCheckoutPathsBO;
import com.evtetra.common.auth.AuthenticationStorage;
import com.evtetra.common.auth.ClearableAuthenticationStorage;
import com.evtetra.common.auth.SharedPrefsAuthenticationStorage;
import com.evtetra.common.di.ApplicationContext;
import com.evtetra.common.di.ApplicationScope;
import com.evtetra.common.storages.AtomicReferenceBasedStorage;
import com.evtetra.common.storages.MemoryToFileSystemDecorator;
import com.evtetra.common.storages.Storage;
import com.evtetra.interfaces.apiobservable.CartObservable;
import com.evtetra.models.bo.authentication.UserDataBO;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.models.bo.checkout.LineItemBO;
import com.evtetra.models.bo.checkout.SubmitOrderBO;

import app.analytics.storage.AnalyticsAuthenticationStorageFactory;
import app.analytics.storage.AnalyticsCheckoutPathsStorage;
import app.analytics.storage.GuestCheckoutPathsStorage;
import app.checkout9.Availability;
import cachedrecord.CachedRecord;
import cachedrecord.CachedRecordStorageConfig;
import app.cart.CartManager;
import cart.CartManagerConfig;
import cart.CartManagerImpl;
import app.checkout12.CheckoutFlowState;
import app.checkout.cache.CartIdHolder;
import app.checkout.cache.CartStorage;
import app.checkout.cache.PreferenceOrderStorage;
import app.checkout5.ETag;
import io.reactivex.subjects.Subject;
import io.reactivex.subjects.PublishSubject;
import lineitems.LineItemSource;
import lineitems.LineItemStorage;
import lineitems.LineItemStorageConfig;
import passwordrules.FallbackStrengthChecker;
import passwordrules.LengthStrengthChecker;
import passwordrules.RuleBasedStrengthChecker;
import passwordrules.SanitizedStrengthChecker;
import passwordrules.SequenceRemover;
import passwordrules.StrengthChecker;
import resource.Resource;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Scheduler;
import app.session4.SessionBO;
import app.storage2.AdcPreferenceStorage;
import app.storage2.CartBoBackupStorage;
import app.storage2.CartDtoStorage;
import app.storage2.CheckoutAwareAuthStorage;
import app.storage2.CheckoutFlowStorage;
import app.storage2.RecommendCartDto;
import app.storage2.SessionStorage;
import app.storage2.TokenizationSessionStorage;
import app.storage2.UserEmailStorage;
import app.storage2.XetagStorage;
import payment.PaymentMethodTokenizationSessionBO;
import userdata.UserDataStorage;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executors;

/**
 * Every provide method is static, so callers such as LineItemStorageFactory invoke them on the
 * class and no instance is ever needed.
 */
public abstract class AppModule2 {

    @ApplicationScope
    static Storage<LineItemBO> provideLineItemStorage(LineItemSource source, LineItemStorageConfig config) {
        return new LineItemStorage(source, config);
    }

    @ApplicationScope
    static Storage<ETag> provideETagStorage(XetagStorage storage) {
        // The ETag value gets an in-memory AtomicReferenceBasedStorage as its first layer, and the
        // injected XetagStorage is handed to the decorator as the second; the same pairing recurs
        // for submit order, cached record, checkout flow state and tokenization session.
        return new MemoryToFileSystemDecorator<>(new AtomicReferenceBasedStorage<ETag>(), storage);
    }

    @ApplicationScope
    static Storage<Resource<SubmitOrderBO>> provideSubmitOrderStorage(PreferenceOrderStorage storage) {
        return new MemoryToFileSystemDecorator<>(new AtomicReferenceBasedStorage<Resource<SubmitOrderBO>>(), storage);
    }

    @ApplicationScope
    static Storage<CachedRecord> provideCachedRecordStorage(CachedRecordStorageConfig config) {
        return new MemoryToFileSystemDecorator<>(new AtomicReferenceBasedStorage<CachedRecord>(), config);
    }

    @ApplicationScope
    static Scheduler provideIoExecutor() {
        // One worker thread backs this scheduler, so work posted to it runs one task at a time in
        // submission order; under application scope that same thread serves the whole app
        // lifetime.
        return Schedulers.from(Executors.newSingleThreadExecutor());
    }

    // The registered lifecycle callbacks object also implements Availability.
    @ApplicationScope
    public static Availability provideLifecycleCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
        // If the bound callbacks object does not implement Availability, the cast throws
        // ClassCastException when this binding is first resolved.
        return (Availability) callbacks;
    }

    @ApplicationScope
    static Storage<AnalyticsAuthenticationBO> provideAnalyticsAuthenticationStorage(AnalyticsAuthenticationStorageFactory storageFactory, @ApplicationContext Context context) {
        // Each SharedPreferences name in this class opens its own private file, so changing one of
        // these strings leaves data saved under the old name unread.
        return storageFactory.create(context.getSharedPreferences("AnalyticsAuthenticationStorage", Context.MODE_PRIVATE));
    }

    @ApplicationScope
    public static Storage<RecommendCartDto> provideRecommendCartStorage(Gson gson, @ApplicationContext Context context) {

        return new CartDtoStorage(context.getSharedPreferences("RecommendCartDTOPreferences", Context.MODE_PRIVATE), gson);
    }

    @ApplicationScope
    static Storage<AnalyticsCheckoutPathsBO> provideAnalyticsCheckoutPathsStorage(Gson gson, @ApplicationContext Context context) {
        return new AnalyticsCheckoutPathsStorage(context.getSharedPreferences("AnalyticsCheckoutPathsStorage", Context.MODE_PRIVATE), gson);
    }

    @ApplicationScope
    public static ClearableAuthenticationStorage provideClearableAuthenticationStorage(SharedPreferences sharedPreferences, Storage<CheckoutBO> checkoutBOStorage) {
        // The preferences-backed storage is only the inner layer: CheckoutAwareAuthStorage
        // receives it along with the checkout storage, and callers only ever hold that wrapper.
        SharedPrefsAuthenticationStorage cleanable = new SharedPrefsAuthenticationStorage(sharedPreferences);
        return new CheckoutAwareAuthStorage(cleanable, checkoutBOStorage);
    }

    @ApplicationScope
    static Set<String> provideNonShippableErrorCodes() {
        // Callers test membership with an exact, case-sensitive match, so "NON_SHIPPABLE_CART" is
        // found but "non_shippable_cart" or "NON_SHIPPABLE_CART " is not. The result is a mutable
        // HashSet, and under application scope an add or remove by one holder is seen by every
        // other holder.
        return new HashSet<String>() {{

            add("SHIPPING_RESTRICTION_FOR_CART_ITEMS");
            add("NON_SHIPPABLE_CART_ITEMS");
            add("NON_SHIPPABLE_CART");
            add("PAYMENT_METHOD_REQUIRED");
            add("CREDIT_CARD_EXPIRED");
            add("CVV_ENTRY_REQUIRED");
            add("BIRTHDAY_ENTRY_REQUIRED");
            add("SHIPPING_ADDRESS_PHONE_REQUIRED");
        }};
    }

    @ApplicationScope
    public static Storage<String> provideStringStorage(AdcPreferenceStorage storage) {
        // AdcPreferenceStorage is returned as it is, with no in-memory decorator, unlike the
        // storages built above.
        return storage;
    }

    @ApplicationScope
    static Subject<UserDataBO> provideUserDataSubject() {
        // A PublishSubject replays nothing, so a subscriber sees only the UserDataBO values
        // emitted after it subscribes. Being scoped, this single subject is also the one handed to
        // provideUserDataStorage.
        return PublishSubject.create();
    }

    @ApplicationScope
    static Storage<UserDataBO> provideUserDataStorage(UserEmailStorage userEmailStorage,
                                                      Subject<UserDataBO> userDataSubject) {
        return new UserDataStorage(userEmailStorage, userDataSubject);
    }

    @ApplicationScope
    public static Storage<AnalyticsCheckoutPathsBO> provideGuestAnalyticsCheckoutPathsStorage(Gson gson,
                                                                                       @ApplicationContext Context context) {
        // Uses a preferences file separate from provideAnalyticsCheckoutPathsStorage, so guest
        // checkout paths and regular checkout paths are kept apart on disk.
        return new GuestCheckoutPathsStorage(context.getSharedPreferences(
                "GuestAnalyticsCheckoutPathsStorage",
                Context.MODE_PRIVATE), gson);
    }

    static Locale provideLocale(@ApplicationContext Context context) {
        // get(0) takes the first, most preferred locale of the current resource configuration; for
        // a list of French then English, French is returned.
        return androidx.core.os.ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
    }

    @ApplicationScope
    static CartManager provideCartManager(CartManagerConfig config,
                                          CartObservable callback) {
        // CartManagerImpl receives its config and the CartObservable callback at construction, and
        // one manager exists per application scope.
        return new CartManagerImpl(config, callback);
    }

    // region Preferences
    @ApplicationScope
    public static SharedPreferences provideAuthenticationPreferences(@ApplicationContext Context context) {
        return context.getSharedPreferences("Authentication", Context.MODE_PRIVATE);
    }

    @ApplicationScope
    public static SharedPreferences provideCheckoutSettingsPreferences(@ApplicationContext Context context) {
        // Uses the same file name as provideCheckoutSettingsStorage; Android returns one
        // SharedPreferences instance per name within a process, so both see the same data.
        return context.getSharedPreferences("CheckoutSettingsPreferences", Context.MODE_PRIVATE);
    }

    @ApplicationScope
    public static AuthenticationStorage provideAuthenticationStorage(ClearableAuthenticationStorage clearableAuthenticationStorage) {
        // Returns the very object bound as ClearableAuthenticationStorage, so anyone injecting
        // either type shares one instance and its checkout-aware wrapping.
        return clearableAuthenticationStorage;
    }
    // endregion

    @ApplicationScope
    static StrengthChecker provideStrengthChecker(LengthStrengthChecker lengthStrengthChecker,
                                                  RuleBasedStrengthChecker ruleBasedStrengthChecker,
                                                  SequenceRemover sequenceRemover) {
        // FallbackStrengthChecker combines the length and rule-based checkers first.
        // SanitizedStrengthChecker then wraps that pair with the SequenceRemover, so every caller
        // goes through the sanitizing layer first.
        final StrengthChecker checker = new FallbackStrengthChecker(lengthStrengthChecker, ruleBasedStrengthChecker);

        return new SanitizedStrengthChecker(checker, sequenceRemover);
    }

    @ApplicationScope
    static Storage<SessionBO> provideCheckoutSettingsStorage(
            final Gson gson,
            @ApplicationContext final Context context) {
        // Stores SessionBO as Gson data in "CheckoutSettingsPreferences", the file that
        // provideCheckoutSettingsPreferences also exposes.
        return new SessionStorage(context.getSharedPreferences("CheckoutSettingsPreferences", Context.MODE_PRIVATE), gson);
    }

    @ApplicationScope
    static Storage<Resource<CartBO>> provideCartStorage(
            final CartBoBackupStorage cartBoBackupStorage,
            final CartIdHolder cartIdHolder) {
        // The cart gets three layers: the memory reference, then CartBoBackupStorage behind it,
        // and CartStorage on the outside, which also holds the CartIdHolder.
        return new CartStorage(new MemoryToFileSystemDecorator<>(
                new AtomicReferenceBasedStorage<Resource<CartBO>>(),
                cartBoBackupStorage),
                cartIdHolder);
    }

    @ApplicationScope
    static Storage<CheckoutFlowState> provideCheckoutFlowStateStorage(CheckoutFlowStorage storage) {
        return new MemoryToFileSystemDecorator<>(new AtomicReferenceBasedStorage<CheckoutFlowState>(), storage);
    }

    @ApplicationScope
    static Storage<PaymentMethodTokenizationSessionBO> provideTokenizationSessionStorage(TokenizationSessionStorage storage) {
        return new MemoryToFileSystemDecorator<>(new AtomicReferenceBasedStorage<PaymentMethodTokenizationSessionBO>(), storage);
    }
}
