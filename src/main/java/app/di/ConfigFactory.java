/*
 * Supplies a SolviRaController.WebViewFactory with no dependencies, taken from
 * AnalyticsModule.AnalyticsModuleImpl.provideWebViewFactory and checked for null.
 */
package app.di;

import solvira.SolviRaController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigFactory implements Factory<SolviRaController.WebViewFactory> {
  @Override
  public SolviRaController.WebViewFactory get() {
    return provideConfig();
  }

  public static ConfigFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SolviRaController.WebViewFactory provideConfig() {
    return Preconditions.checkNotNull(AnalyticsModule.AnalyticsModuleImpl.provideWebViewFactory());
  }

  /**
   * INSTANCE is created once, when getInstance first touches this holder class, under the JVM's
   * class-initialization rules.
   */
  private static final class InstanceHolder {
    static final ConfigFactory INSTANCE = new ConfigFactory();
  }
}
