/*
 * Supplies AuthenticationStorage by passing a ClearableAuthenticationStorage to
 * AppModule2.provideAuthenticationStorage and rejecting a null result. get() resolves the storage
 * provider on each call. create() only wraps the provider, so no storage is resolved until get()
 * runs.
 */
package app.di;

import com.evtetra.common.auth.AuthenticationStorage;
import com.evtetra.common.auth.ClearableAuthenticationStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for constructing {@link AuthenticationStorage} via static method
 * {@link AppModule#provideAuthenticationStorage(ClearableAuthenticationStorage)}.
 */
public final class AuthenticationStorageFactory implements Factory<AuthenticationStorage> {
  private final Provider<ClearableAuthenticationStorage> storageProvider;

  private AuthenticationStorageFactory(
      Provider<ClearableAuthenticationStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public AuthenticationStorage get() {
    return provideAuthenticationStorage(storageProvider.get());
  }

  public static AuthenticationStorageFactory create(
      Provider<ClearableAuthenticationStorage> storageProvider) {
    return new AuthenticationStorageFactory(storageProvider);
  }

  public static AuthenticationStorage provideAuthenticationStorage(
      ClearableAuthenticationStorage storage) {
    // The clearable storage goes into AppModule2 and an AuthenticationStorage comes out; a null
    // return raises NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(AppModule2.provideAuthenticationStorage(storage));
  }
}
