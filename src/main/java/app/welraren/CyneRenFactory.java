/*
 * Builds JpCyneRenRemoteRepository instances from four providers: a CyneRenApi, a String, a
 * CyneRenRequestFactory and a converter from ProgramFilter to a list of ProgramData. get resolves
 * all four on every call and forwards them to newInstance, so each call yields a new repository.
 */
package app.welraren;

import com.evtetra.CyneRen.entity.ProgramData;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.network.cyneren.CyneRenApi;

import java.util.List;

import app.filters.ProgramFilter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CyneRenFactory implements Factory<JpCyneRenRemoteRepository> {
  private final Provider<CyneRenApi> cyneRenApiProvider;

  /**
   * A plain String provider, whose value reaches the repository constructor as its channelId
   * argument.
   */
  private final Provider<String> stringProvider;

  private final Provider<CyneRenRequestFactory> sourceProvider;

  /**
   * Converter that turns a ProgramFilter into a list of ProgramData; it is passed to the
   * repository as the last argument.
   */
  private final Provider<Converter<ProgramFilter, List<ProgramData>>> converterProvider;

  private CyneRenFactory(Provider<CyneRenApi> cyneRenApiProvider,
      Provider<String> stringProvider, Provider<CyneRenRequestFactory> sourceProvider,
      Provider<Converter<ProgramFilter, List<ProgramData>>> converterProvider) {
    this.cyneRenApiProvider = cyneRenApiProvider;
    this.stringProvider = stringProvider;
    this.sourceProvider = sourceProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public JpCyneRenRemoteRepository get() {
    return newInstance(cyneRenApiProvider.get(), stringProvider.get(), sourceProvider.get(), converterProvider.get());
  }

  public static CyneRenFactory create(
      Provider<CyneRenApi> cyneRenApiProvider, Provider<String> stringProvider,
      Provider<CyneRenRequestFactory> sourceProvider,
      Provider<Converter<ProgramFilter, List<ProgramData>>> converterProvider) {
    return new CyneRenFactory(cyneRenApiProvider, stringProvider, sourceProvider, converterProvider);
  }

  public static JpCyneRenRemoteRepository newInstance(CyneRenApi cyneRenApi,
      String channelId, CyneRenRequestFactory requestFactory,
      Converter<ProgramFilter, List<ProgramData>> converter) {
    return new JpCyneRenRemoteRepository(cyneRenApi, channelId, requestFactory, converter);
  }
}
