/*
 * Singleton factory for InstallmentPlanConverter. The shared factory object is created lazily, and
 * a new converter is constructed for each get() call.
 */
package app.checkout.mapper;

import dagger.internal.Factory;

public final class InstallmentPlanConverterFactory implements Factory<InstallmentPlanConverter> {
  private static final class Holder {
    static final InstallmentPlanConverterFactory INSTANCE = new InstallmentPlanConverterFactory();
  }

  public static InstallmentPlanConverterFactory getInstance() {
    return Holder.INSTANCE;
  }

  @Override
  public InstallmentPlanConverter get() {
    return newInstance();
  }

  public static InstallmentPlanConverter newInstance() {
    return new InstallmentPlanConverter();
  }
}
