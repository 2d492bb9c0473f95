package app.checkout.mapper;

import yq0.e_2;

/**
 * Lazy singleton factory. Each get call returns a new AdditionalAttributeToDtoConverter.
 */
public final class AdditionalAttributeToDtoConverterFactory implements e_2<AdditionalAttributeToDtoConverter> {
  private static final class Holder {
    static final AdditionalAttributeToDtoConverterFactory INSTANCE = new AdditionalAttributeToDtoConverterFactory();
  }

  public static AdditionalAttributeToDtoConverterFactory getInstance() {
    return Holder.INSTANCE;
  }

  @Override
  public AdditionalAttributeToDtoConverter get() {
    return newInstance();
  }

  public static AdditionalAttributeToDtoConverter newInstance() {
    return new AdditionalAttributeToDtoConverter();
  }
}
