/*
 * Provides the brand search DataSource of SearchResult. It passes a DataSourceImpl to an instance
 * method on a held ConverterModule, which returns it unchanged as the interface type.
 */
package app.di2;

import app.result.SearchResult;
import app.datasource.DataSource;
import app.source.DataSourceImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BrandsSearchFactory implements Factory<DataSource<SearchResult>> {
  /**
   * Held because provideBrandsSearchSource is an instance method, unlike most methods of
   * ConverterModule.
   */
  private final ConverterModule component;

  private final Provider<DataSourceImpl> sourceProvider;

  private BrandsSearchFactory(ConverterModule component,
      Provider<DataSourceImpl> sourceProvider) {
    this.component = component;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public DataSource<SearchResult> get() {
    return provideBrandsSearch(component, sourceProvider.get());
  }

  public static DataSource<SearchResult> provideBrandsSearch(ConverterModule instance,
      DataSourceImpl source) {
    // A null from the module or the DataSourceImpl provider raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBrandsSearchSource(source));
  }

  public static BrandsSearchFactory create(ConverterModule component,
      Provider<DataSourceImpl> sourceProvider) {
    return new BrandsSearchFactory(component, sourceProvider);
  }
}
