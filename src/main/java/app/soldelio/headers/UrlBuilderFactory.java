package app.soldelio.headers;

import abtest.ExperimentConfig;
import constructorclient.SoldeLioClient;
import yq0.e_2;
import yq0.j_2;

/**
 * Factory for SoldeLioHeaders, taking its ExperimentConfig and SoldeLioClient from
 * providers.
 */
public final class UrlBuilderFactory implements e_2<SoldeLioHeaders> {
  private final j_2<ExperimentConfig> sessionProvider;

  private final j_2<SoldeLioClient> configProvider;

  private UrlBuilderFactory(
      j_2<ExperimentConfig> sessionProvider, j_2<SoldeLioClient> configProvider) {
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SoldeLioHeaders get() {
    // Both providers are read on every call and a new headers object is built each time.
    return newInstance(sessionProvider.get(), configProvider.get());
  }

  public static UrlBuilderFactory create(
      j_2<ExperimentConfig> sessionProvider, j_2<SoldeLioClient> configProvider) {
    // Stores the providers only; neither is resolved until get.
    return new UrlBuilderFactory(sessionProvider, configProvider);
  }

  /**
   * Proxies {@link SoldeLioHeaders#SoldeLioHeaders(ExperimentConfig, SoldeLioClient)}.
   */
  public static SoldeLioHeaders newInstance(
      ExperimentConfig session, SoldeLioClient config) {
    return new SoldeLioHeaders(session, config);
  }
}
