/*
 * Exposes a BrandEntriesConverter as the generic Converter from Refinement lists to BrandEntry
 * lists. get() pulls the concrete converter from its provider and hands it to ConverterModule,
 * which returns the same object typed as the interface.
 */
package app.di2;

import com.evtetra.common.model.bo.productlist.Refinement;
import com.evtetra.common.uimodel.BrandEntry;
import com.evtetra.common.utils.converters.BrandEntriesConverter;
import com.evtetra.common.utils.converters.Converter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

public final class BrandEntriesConverterFactory implements Factory<Converter<List<Refinement>, List<BrandEntry>>> {
  private final Provider<BrandEntriesConverter> converterProvider;

  private BrandEntriesConverterFactory(Provider<BrandEntriesConverter> converterProvider) {
    this.converterProvider = converterProvider;
  }

  @Override
  public Converter<List<Refinement>, List<BrandEntry>> get() {
    return provideBrandEntriesConverter(converterProvider.get());
  }

  public static Converter<List<Refinement>, List<BrandEntry>> provideBrandEntriesConverter(
      BrandEntriesConverter provider) {
    // The module method returns its argument unchanged, so the null check turns a null from the
    // provider into an immediate NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ConverterModule.provideBrandEntriesConverter(provider));
  }

  public static BrandEntriesConverterFactory create(Provider<BrandEntriesConverter> provider) {
    return new BrandEntriesConverterFactory(provider);
  }
}
