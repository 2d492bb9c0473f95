/*
 * Keeps one analytics record of checkout path and sign-in path in a storage, and copies guest
 * checkout saves into a second storage. Each getter reads the storage on every call. A stored
 * EMPTY sign-in path is derived from the checkout path. Each save reads the current record,
 * changes one value through a with-method and stores the result, so neither save discards the
 * value set by the other.
 */
package app.checkout8;

import com.evtetra.analytics.metrics.models.AnalyticsCheckoutPathsBO;
import com.evtetra.common.storages.Storage;

import io.reactivex.rxjava3.core.Single;

public class CheckoutPathManager {

    private final Storage<AnalyticsCheckoutPathsBO> checkoutStorage;
    private final Storage<AnalyticsCheckoutPathsBO> guestStorage;

    public CheckoutPathManager(final Storage<AnalyticsCheckoutPathsBO> checkoutStorage,
                               final Storage<AnalyticsCheckoutPathsBO> guestStorage) {
        this.checkoutStorage = checkoutStorage;
        this.guestStorage = guestStorage;
    }

    private Single<AnalyticsCheckoutPathsBO.SignInPath> wrapSignInPath(final AnalyticsCheckoutPathsBO.SignInPath signInPath) {
        return Single.just(resolveSignInPath(signInPath));
    }

    /**
     * Only EMPTY is replaced. For example, EMPTY with SPEED_BUY_CHECKOUT stored gives SPEED_BUY,
     * while a stored PAY_PAL stays PAY_PAL whatever the checkout path is.
     */
    private AnalyticsCheckoutPathsBO.SignInPath resolveSignInPath(final AnalyticsCheckoutPathsBO.SignInPath signInPath) {
        if (signInPath == AnalyticsCheckoutPathsBO.SignInPath.EMPTY) {
            final AnalyticsCheckoutPathsBO.CheckoutPath checkoutPath = getCheckoutPath();
            switch (checkoutPath) {
                case STREAMLINE_CHECKOUT:
                    return AnalyticsCheckoutPathsBO.SignInPath.CHECKOUT;
                case SPEED_BUY_CHECKOUT:
                    return AnalyticsCheckoutPathsBO.SignInPath.SPEED_BUY;
                case PAY_PAL_CHECKOUT:
                    return AnalyticsCheckoutPathsBO.SignInPath.PAY_PAL;
                default:
                    break;
            }
        }
        return signInPath;
    }

    /**
     * Returns current checkout flow mode.
     *
     * @return checkout flow mode
     */
    public AnalyticsCheckoutPathsBO.CheckoutPath getCheckoutPath() {
        return checkoutStorage.get().checkoutPath;
    }

    /**
     * Returns observable of current checkout flow sign in path.
     */
    public Single<AnalyticsCheckoutPathsBO.SignInPath> observeSignInPaths() {
        // fromCallable delays the storage read until subscription. A failing read, a null sign-in
        // path (Single.just rejects null) or a failing resolution all end as EMPTY instead of an
        // error.
        return Single.fromCallable(checkoutStorage::get)
                .flatMap(analyticsCheckoutPathsBO -> Single.just(analyticsCheckoutPathsBO.signInPath))
                .flatMap(this::wrapSignInPath)
                .onErrorReturnItem(AnalyticsCheckoutPathsBO.SignInPath.EMPTY);
    }

    /**
     * Returns current checkout flow sign in path.
     */
    public AnalyticsCheckoutPathsBO.SignInPath getSignInPath() {
        // Unlike observeSignInPaths, this method throws storage failures to the caller.
        return resolveSignInPath(checkoutStorage.get().signInPath);
    }

    /**
     * Saves current checkout flow mode.
     *
     * @param checkoutPath checkout flow mode
     */
    public void saveCheckoutPath(AnalyticsCheckoutPathsBO.CheckoutPath checkoutPath) {
        final AnalyticsCheckoutPathsBO analyticsCheckoutPathsBO = checkoutStorage.get()
                .withCheckoutPath(checkoutPath);
        checkoutStorage.store(analyticsCheckoutPathsBO);
        // Guest checkouts are also kept in the guest storage
        if (AnalyticsCheckoutPathsBO.CheckoutPath.GUEST_CHECKOUT.customerType.equals(checkoutPath.customerType)) {
            guestStorage.store(analyticsCheckoutPathsBO);
        }
    }

    /**
     * Writes only the main storage; the guest storage keeps the record from the last guest
     * checkout save.
     */
    public void saveSignInPath(AnalyticsCheckoutPathsBO.SignInPath signInPath) {
        final AnalyticsCheckoutPathsBO analyticsCheckoutPathsBO = checkoutStorage.get()
                .withSignInPath(signInPath);
        checkoutStorage.store(analyticsCheckoutPathsBO);
    }

}
