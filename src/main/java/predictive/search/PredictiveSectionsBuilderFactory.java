/*
 * Dagger Factory for PredictiveSectionsBuilder that keeps a provider for each of its six
 * constructor values. get resolves all six and builds a new builder each time. create stores the
 * providers, and newPredictiveSectionsBuilder builds a builder from plain values without any
 * providers.
 */
package predictive.search;

import abtest.ExperimentConfig;
import refine.LabelFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PredictiveSectionsBuilderFactory implements Factory<PredictiveSectionsBuilder> {
  /**
   * Integer the builder passes on to each refinement section as its int argument.
   */
  private final Provider<Integer> charactersToStartProvider;

  /**
   * Supplies the default title for featured products when the display configuration has none.
   */
  private final Provider<String> searchTermProvider;

  /**
   * Supplies the fallback header for the Brands refinement.
   */
  private final Provider<String> brandsTitleProvider;

  /**
   * Supplies the fallback header for the Categories refinement.
   */
  private final Provider<String> categoriesTitleProvider;

  /**
   * Supplies the experiment switch read each time sections are created.
   */
  private final Provider<ExperimentConfig> featureTogglesProvider;

  /**
   * Supplies the formatter used for refinement value labels.
   */
  private final Provider<LabelFormatter> queryProvider;

  private PredictiveSectionsBuilderFactory(Provider<Integer> charactersToStartProvider, Provider<String> searchTermProvider,
                                           Provider<String> brandsTitleProvider, Provider<String> categoriesTitleProvider,
                                           Provider<ExperimentConfig> featureTogglesProvider, Provider<LabelFormatter> queryProvider) {
    this.charactersToStartProvider = charactersToStartProvider;
    this.searchTermProvider = searchTermProvider;
    this.brandsTitleProvider = brandsTitleProvider;
    this.categoriesTitleProvider = categoriesTitleProvider;
    this.featureTogglesProvider = featureTogglesProvider;
    this.queryProvider = queryProvider;
  }

  @Override
  public PredictiveSectionsBuilder get() {
    // The Integer is unboxed here, so a provider that yields null throws NullPointerException.
    return new PredictiveSectionsBuilder(charactersToStartProvider.get(), searchTermProvider.get(), brandsTitleProvider.get(),
            categoriesTitleProvider.get(), featureTogglesProvider.get(), queryProvider.get());
  }

  public static PredictiveSectionsBuilderFactory create(Provider<Integer> charactersToStartProvider, Provider<String> searchTermProvider,
                                                          Provider<String> brandsTitleProvider, Provider<String> categoriesTitleProvider,
                                                          Provider<ExperimentConfig> featureTogglesProvider, Provider<LabelFormatter> queryProvider) {
    // Stores providers only; values are fetched at get.
    return new PredictiveSectionsBuilderFactory(charactersToStartProvider, searchTermProvider, brandsTitleProvider, categoriesTitleProvider,
            featureTogglesProvider, queryProvider);
  }

  public static PredictiveSectionsBuilder newPredictiveSectionsBuilder(int charactersToStart, String searchTerm, String brandsTitle,
                                                                       String categoriesTitle, ExperimentConfig abTests, LabelFormatter query) {
    // The builder starts with the EMPTY listener, just like one returned by get.
    return new PredictiveSectionsBuilder(charactersToStart, searchTerm, brandsTitle, categoriesTitle, abTests, query);
  }
}
