/*
 * Dagger factory that builds a new WriteReviewTracker on each get call from a ProductReviewsApi
 * and a ReportReviewRepository taken from their providers at that moment. The constructor is
 * private, so instances come from create, which stores the providers without calling them.
 */
package app.reviews;

import com.evtetra.v2.reviews.api.ProductReviewsApi;

import app.reviewreport.ReportReviewRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReviewsRepositoryFactory implements Factory<WriteReviewTracker> {
    private final Provider<ProductReviewsApi> apiProvider;
    /**
     * Supplies the ReportReviewRepository passed to WriteReviewTracker as its second argument.
     */
    private final Provider<ReportReviewRepository> configProvider;

    private ReviewsRepositoryFactory(Provider<ProductReviewsApi> apiProvider, Provider<ReportReviewRepository> configProvider) {
        this.apiProvider = apiProvider;
        this.configProvider = configProvider;
    }

    @Override
    public WriteReviewTracker get() {
        return newInstance(apiProvider.get(), configProvider.get());
    }

    public static ReviewsRepositoryFactory create(Provider<ProductReviewsApi> apiProvider, Provider<ReportReviewRepository> configProvider) {
        return new ReviewsRepositoryFactory(apiProvider, configProvider);
    }

    /**
     * Static path for callers that already hold both dependencies, with the api first and the
     * report repository second.
     */
    public static WriteReviewTracker newInstance(ProductReviewsApi api, ReportReviewRepository reportReview) {
        return new WriteReviewTracker(api, reportReview);
    }
}
