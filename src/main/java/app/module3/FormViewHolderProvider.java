package app.module3;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for BrandCategoryHolder. create stores a provider of BrandCategoryDelegate, and
 * each get call takes a delegate from it and wraps that delegate in a new holder through
 * newHolder.
 */
public final class FormViewHolderProvider
    implements Factory<BrandCategoryDelegate.BrandCategoryHolder> {
  private final Provider<BrandCategoryDelegate> provider;

  private FormViewHolderProvider(Provider<BrandCategoryDelegate> provider) {
    this.provider = provider;
  }

  @Override
  public BrandCategoryDelegate.BrandCategoryHolder get() {
    // Whether holders share a delegate depends only on the injected provider.
    return newHolder(provider.get());
  }

  public static FormViewHolderProvider create(Provider<BrandCategoryDelegate> provider) {
    return new FormViewHolderProvider(provider);
  }

  public static BrandCategoryDelegate.BrandCategoryHolder newHolder(
      BrandCategoryDelegate delegate) {
    return new BrandCategoryDelegate.BrandCategoryHolder(delegate);
  }
}
