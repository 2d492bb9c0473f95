/*
 * Dagger factory that returns a new EmptyReviewHighlights on every get call, with one shared
 * factory instance reached through getInstance.
 */
package app.reviews;

import dagger.internal.Factory;

public final class ReviewsStateFactory implements Factory<EmptyReviewHighlights> {
    @Override
    public EmptyReviewHighlights get() {
        return newInstance();
    }

    public static ReviewsStateFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static EmptyReviewHighlights newInstance() {
        return new EmptyReviewHighlights();
    }

    /**
     * The lazy holder creates that single instance on the first getInstance call.
     */
    private static final class InstanceHolder {
        static final ReviewsStateFactory INSTANCE = new ReviewsStateFactory();
    }
}
