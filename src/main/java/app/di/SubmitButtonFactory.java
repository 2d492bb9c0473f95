/*
 * Supplies a ModuleBinder for CommonSubmitButtonLayout and SubmitButtonModule from
 * ProvidersModule.EmptyLayoutProvider.emptyLayoutList(). Having no dependencies, create() returns
 * one stateless instance, which the JVM builds when InstanceHolder is first initialized on the
 * first create() call. get() still calls the provision every time.
 */
package app.di;

import modules.ModuleBinder;

import com.evtetra.views.common.customviews.CommonSubmitButtonLayout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.module3.SubmitButtonModule;

/**
 * Factory for constructing {@link ModuleBinder} via {@link ProvidersModule.EmptyLayoutProvider#emptyLayoutList()}.
 */
public final class SubmitButtonFactory implements Factory<ModuleBinder<CommonSubmitButtonLayout, SubmitButtonModule>> {
  @Override
  public ModuleBinder<CommonSubmitButtonLayout, SubmitButtonModule> get() {
    return provideSubmitButton();
  }

  public static SubmitButtonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The generic types must match ProvidersModule.EmptyLayoutProvider.emptyLayoutList. A null binder
   * fails the not-null check.
   */
  public static ModuleBinder<CommonSubmitButtonLayout, SubmitButtonModule> provideSubmitButton() {
    return Preconditions.checkNotNullFromProvides(ProvidersModule.EmptyLayoutProvider.emptyLayoutList());
  }

  private static final class InstanceHolder {
    private static final SubmitButtonFactory INSTANCE = new SubmitButtonFactory();
  }
}
