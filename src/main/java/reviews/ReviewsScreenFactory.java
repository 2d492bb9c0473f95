/*
 * Dagger factory for ProductReviewsViewModel. create keeps six providers, and each get() resolves
 * all six and passes them through newInstance, so every call builds a separate view model with no
 * caching here.
 */
package reviews;

import app.reviews.ReviewHighlightsSource;
import app.viewmodel.provision.ReviewErrorHandler;
import auth.QuestionAnswerRepository;
import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.community.interfaces.ProductReviewsQuestionsAndAnswersFeaturesConfig;
import com.evtetra.common.utils.scheduler.SchedulerProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReviewsScreenFactory implements Factory<ProductReviewsViewModel> {
    private final Provider<ReviewHighlightsSource> configProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<SettingsRegistry> settingsRegistryProvider;

    private final Provider<ProductReviewsQuestionsAndAnswersFeaturesConfig> featuresConfigProvider;

    /**
     * Carries the ReviewErrorHandler, which is passed fifth to the view model.
     */
    private final Provider<ReviewErrorHandler> repositoryProvider;

    /**
     * Carries the QuestionAnswerRepository, which is passed sixth and last.
     */
    private final Provider<QuestionAnswerRepository> serviceProvider;

    private ReviewsScreenFactory(Provider<ReviewHighlightsSource> configProvider, Provider<SchedulerProvider> schedulerProvider, Provider<SettingsRegistry> settingsRegistryProvider, Provider<ProductReviewsQuestionsAndAnswersFeaturesConfig> featuresConfigProvider, Provider<ReviewErrorHandler> repositoryProvider, Provider<QuestionAnswerRepository> serviceProvider) {
        this.configProvider = configProvider;
        this.schedulerProvider = schedulerProvider;
        this.settingsRegistryProvider = settingsRegistryProvider;
        this.featuresConfigProvider = featuresConfigProvider;
        this.repositoryProvider = repositoryProvider;
        this.serviceProvider = serviceProvider;
    }

    public static ReviewsScreenFactory create(Provider<ReviewHighlightsSource> configProvider, Provider<SchedulerProvider> schedulerProvider, Provider<SettingsRegistry> settingsRegistryProvider, Provider<ProductReviewsQuestionsAndAnswersFeaturesConfig> featuresConfigProvider, Provider<ReviewErrorHandler> repositoryProvider, Provider<QuestionAnswerRepository> serviceProvider) {
        return new ReviewsScreenFactory(configProvider, schedulerProvider, settingsRegistryProvider, featuresConfigProvider, repositoryProvider, serviceProvider);
    }

    /**
     * The argument order must match the ProductReviewsViewModel constructor exactly: highlights
     * source, scheduler provider, settings registry, features config, error handler, then question
     * and answer repository.
     */
    public static ProductReviewsViewModel newInstance(ReviewHighlightsSource config, SchedulerProvider schedulerProvider, SettingsRegistry settingsRegistry, ProductReviewsQuestionsAndAnswersFeaturesConfig featuresConfig, ReviewErrorHandler repository, QuestionAnswerRepository service) {
        return new ProductReviewsViewModel(config, schedulerProvider, settingsRegistry, featuresConfig, repository, service);
    }

    @Override
    public ProductReviewsViewModel get() {
        // Arguments are evaluated left to right, so the providers are queried in field order on
        // each call; a provider that builds a new object each time gives each view model its own
        // copy.
        return newInstance(configProvider.get(), schedulerProvider.get(), settingsRegistryProvider.get(), featuresConfigProvider.get(), repositoryProvider.get(), serviceProvider.get());
    }
}
