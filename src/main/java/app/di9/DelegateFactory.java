/*
 * Supplies a CoroutineDispatcher by calling getPrimaryProvider() on a PrimaryProviderHolder on
 * every get() and rejecting a null result.
 */
package app.di9;

public final class DelegateFactory implements dagger.internal.Factory<kotlinx.coroutines.CoroutineDispatcher> {
  /**
   * Held directly rather than through a Provider, so the same holder object is queried on every
   * call.
   */
  private final PrimaryProviderHolder provider;

  private DelegateFactory(PrimaryProviderHolder provider) {
    this.provider = provider;
  }

  @Override
  public kotlinx.coroutines.CoroutineDispatcher get() {
    return provideInstance(provider);
  }

  public static DelegateFactory create(PrimaryProviderHolder provider) {
    return new DelegateFactory(provider);
  }

  public static kotlinx.coroutines.CoroutineDispatcher provideInstance(PrimaryProviderHolder provider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(provider.getPrimaryProvider());
  }
}
