/*
 * Builds DidYouMeanPresenterImpl instances from three injected providers. create only stores the
 * providers. Each get pulls a fresh value from every provider and passes them to newInstance, so
 * every get call constructs a new presenter. newInstance is also available for construction
 * without providers.
 */
package search.messaging;

import abtest.ExperimentConfig;
import dagger.internal.Factory;
import javax.inject.Provider;
import search.response.SearchResponseParser;

public final class DidYouMeanPresenterImplFactory implements Factory<DidYouMeanPresenterImpl> {
  private final Provider<SearchResponseParser> responseParserProvider;

  private final Provider<ExperimentConfig> configProvider;

  private final Provider<String> fallbackTextProvider;

  private DidYouMeanPresenterImplFactory(
      Provider<SearchResponseParser> responseParserProvider,
      Provider<ExperimentConfig> configProvider,
      Provider<String> fallbackTextProvider) {
    this.responseParserProvider = responseParserProvider;
    this.configProvider = configProvider;
    this.fallbackTextProvider = fallbackTextProvider;
  }

  public static DidYouMeanPresenterImplFactory create(
      Provider<SearchResponseParser> responseParserProvider,
      Provider<ExperimentConfig> configProvider,
      Provider<String> fallbackTextProvider) {
    return new DidYouMeanPresenterImplFactory(responseParserProvider, configProvider, fallbackTextProvider);
  }

  public static DidYouMeanPresenterImpl newInstance(SearchResponseParser responseParser, ExperimentConfig config, String fallbackText) {
    return new DidYouMeanPresenterImpl(responseParser, config, fallbackText);
  }

  @Override
  public DidYouMeanPresenterImpl get() {
    // Arguments follow the constructor order: parser, experiment config, fallback text.
    return newInstance(responseParserProvider.get(), configProvider.get(), fallbackTextProvider.get());
  }
}
