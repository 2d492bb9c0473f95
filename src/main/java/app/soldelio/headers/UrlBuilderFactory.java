/*
 * create stores the two providers. Each get reads the ExperimentConfig provider, then the
 * ConstructorIo provider, and newInstance passes the pair straight to the SoldeLioHeaders
 * constructor, producing a new object on every call.
 */
package app.soldelio.headers;

import abtest.ExperimentConfig;
import io.constructor.core.ConstructorIo;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory for SoldeLioHeaders, taking its ExperimentConfig and ConstructorIo from
 * providers.
 */
public final class UrlBuilderFactory implements Factory<SoldeLioHeaders> {
  /**
   * Supplies the ExperimentConfig, which is the first constructor argument.
   */
  private final Provider<ExperimentConfig> sessionProvider;

  /**
   * Supplies the ConstructorIo, which is the second constructor argument.
   */
  private final Provider<ConstructorIo> configProvider;

  private UrlBuilderFactory(
      Provider<ExperimentConfig> sessionProvider, Provider<ConstructorIo> configProvider) {
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SoldeLioHeaders get() {
    return newInstance(sessionProvider.get(), configProvider.get());
  }

  public static UrlBuilderFactory create(
      Provider<ExperimentConfig> sessionProvider, Provider<ConstructorIo> configProvider) {
    return new UrlBuilderFactory(sessionProvider, configProvider);
  }

  /**
   * Proxies {@link SoldeLioHeaders#SoldeLioHeaders(ExperimentConfig, ConstructorIo)}.
   */
  public static SoldeLioHeaders newInstance(
      ExperimentConfig session, ConstructorIo config) {
    return new SoldeLioHeaders(session, config);
  }
}
