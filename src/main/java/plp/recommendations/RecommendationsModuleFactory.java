/*
 * Dagger factory for RecommendationsModuleInitializer. Each get call takes a PlpModuleAdapter and
 * a RecommendationsAdapter from the providers and builds a new initializer from them.
 */
package plp.recommendations;

import com.evtetra.snpl.module.plp.PlpModuleAdapter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecommendationsModuleFactory implements Factory<RecommendationsModuleInitializer> {
  private final Provider<PlpModuleAdapter> view;

  private final Provider<RecommendationsAdapter> presenter;

  private RecommendationsModuleFactory(Provider<PlpModuleAdapter> view,
      Provider<RecommendationsAdapter> presenter) {
    this.view = view;
    this.presenter = presenter;
  }

  public static RecommendationsModuleFactory create(Provider<PlpModuleAdapter> view,
      Provider<RecommendationsAdapter> presenter) {
    return new RecommendationsModuleFactory(view, presenter);
  }

  /**
   * The presenter parameter has type Object and is cast, so passing anything other than a
   * RecommendationsAdapter throws ClassCastException.
   */
  public static RecommendationsModuleInitializer newInstance(PlpModuleAdapter view,
      Object presenter) {
    return new RecommendationsModuleInitializer(view, (RecommendationsAdapter) presenter);
  }

  @Override
  public RecommendationsModuleInitializer get() {
    return newInstance(view.get(), presenter.get());
  }
}
