/*
 * Dagger factory that returns a new AdditionalReviewsRelay on every get call, with one shared
 * factory instance reached through getInstance.
 */
package app.reviews;

import dagger.internal.Factory;

public final class ReviewsStoreFactory implements Factory<AdditionalReviewsRelay> {
    @Override
    public AdditionalReviewsRelay get() {
        return newInstance();
    }

    public static ReviewsStoreFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static AdditionalReviewsRelay newInstance() {
        return new AdditionalReviewsRelay();
    }

    /**
     * The lazy holder creates that single instance on the first getInstance call.
     */
    private static final class InstanceHolder {
        static final ReviewsStoreFactory INSTANCE = new ReviewsStoreFactory();
    }
}
