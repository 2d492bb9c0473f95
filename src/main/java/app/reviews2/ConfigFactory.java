/*
 * Builds a ProductReviewsHeaderPresenter from the questions-and-answers features config and the
 * geo-specific features. These are resolved from their providers in that order on every get(), so
 * each call gets a new presenter. newInstance accepts resolved values and calls the presenter
 * constructor directly, while create is the public way to make the factory.
 */
package app.reviews2;

import com.evtetra.common.community.interfaces.ProductReviewsQuestionsAndAnswersFeaturesConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.reviewsgeo.ProductReviewsGeoSpecificFeatures;

public final class ConfigFactory implements Factory<ProductReviewsHeaderPresenter> {
    private final Provider<ProductReviewsQuestionsAndAnswersFeaturesConfig> configProvider;

    /**
     * Supplies the geo-specific features object that becomes the presenter's second constructor
     * argument.
     */
    private final Provider<ProductReviewsGeoSpecificFeatures> serviceProvider;

    private ConfigFactory(
            Provider<ProductReviewsQuestionsAndAnswersFeaturesConfig> configProvider,
            Provider<ProductReviewsGeoSpecificFeatures> serviceProvider) {
        this.configProvider = configProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public ProductReviewsHeaderPresenter get() {
        return newInstance(configProvider.get(), serviceProvider.get());
    }

    public static ConfigFactory create(
            Provider<ProductReviewsQuestionsAndAnswersFeaturesConfig> configProvider,
            Provider<ProductReviewsGeoSpecificFeatures> serviceProvider) {
        return new ConfigFactory(configProvider, serviceProvider);
    }

    public static ProductReviewsHeaderPresenter newInstance(
            ProductReviewsQuestionsAndAnswersFeaturesConfig configProvider,
            ProductReviewsGeoSpecificFeatures serviceProvider) {
        return new ProductReviewsHeaderPresenter(configProvider, serviceProvider);
    }
}
