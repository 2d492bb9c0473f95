/*
 * Dagger factory for SaveCredentialsPresenter: get reads a ProductPricing2 from its provider on
 * every call and passes it to newInstance, which calls the constructor. create is the only way to
 * build the factory.
 */
package signin;


import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveCredentialsPresenterProvider implements Factory<SaveCredentialsPresenter> {
  private final Provider<ProductPricing2> passwordSaverProvider;

  private SaveCredentialsPresenterProvider(Provider<ProductPricing2> passwordSaverProvider) {
    this.passwordSaverProvider = passwordSaverProvider;
  }

  @Override
  public SaveCredentialsPresenter get() {
    return newInstance(passwordSaverProvider.get());
  }

  public static SaveCredentialsPresenterProvider create(
      Provider<ProductPricing2> passwordSaverProvider) {
    return new SaveCredentialsPresenterProvider(passwordSaverProvider);
  }

  public static SaveCredentialsPresenter newInstance(ProductPricing2 passwordSaver) {
    return new SaveCredentialsPresenter(passwordSaver);
  }
}
