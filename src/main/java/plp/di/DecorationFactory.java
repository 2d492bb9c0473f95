package plp.di;

import decoration.DecorationListener;

/**
 * Exposes the provided DecorationListener as a StateListener.
 */
public final class DecorationFactory implements inject.Factory<com.evtetra.cms.StateListener> {
  private final inject.Provider<DecorationListener> provider;

  private DecorationFactory(final inject.Provider<DecorationListener> provider) {
    this.provider = provider;
  }

  public static DecorationFactory create(final inject.Provider<DecorationListener> provider) {
    return new DecorationFactory(provider);
  }

  public static com.evtetra.cms.StateListener provideDecoration(final DecorationListener decorationListener) {
    // The listener is returned unchanged; a null listener from the provider throws here.
    return inject.Preconditions.checkNotNull(DecorationModule.adapt(decorationListener));
  }

  @Override
  public com.evtetra.cms.StateListener get() {
    return provideDecoration(provider.get());
  }
}
