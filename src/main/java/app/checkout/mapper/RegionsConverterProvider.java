/*
 * Dagger factory for RegionsConverter that keeps a provider of the state-list converter. On every
 * get() it resolves that provider and passes the result to newInstance, so each call gives a new
 * RegionsConverter.
 */
package app.checkout.mapper;

import com.evtetra.common.model.dto.utils.State;
import com.evtetra.common.utils.converters.Converter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.address.StateData;

public final class RegionsConverterProvider implements Factory<RegionsConverter> {
  private final Provider<Converter<List<State>, List<StateData>>> stateConverterProvider;

  private RegionsConverterProvider(
      Provider<Converter<List<State>, List<StateData>>> stateConverterProvider) {
    this.stateConverterProvider = stateConverterProvider;
  }

  public static RegionsConverterProvider create(
      Provider<Converter<List<State>, List<StateData>>> stateConverterProvider) {
    return new RegionsConverterProvider(stateConverterProvider);
  }

  /**
   * This can also be used without Dagger: pass the state-list converter directly to get the same
   * kind of object get() would build.
   */
  public static RegionsConverter newInstance(Converter<List<State>, List<StateData>> stateConverter) {
    return new RegionsConverter(stateConverter);
  }

  @Override
  public RegionsConverter get() {
    return newInstance(stateConverterProvider.get());
  }
}
