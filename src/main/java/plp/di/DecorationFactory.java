/*
 * Supplies the DecorationListener typed as a StateListener. get() takes the listener from its
 * provider and passes it to DecorationModule.adapt, which returns the same object under the wider
 * type.
 */
package plp.di;

import decoration.DecorationListener;

public final class DecorationFactory implements dagger.internal.Factory<com.evtetra.cms.StateListener> {
  private final dagger.internal.Provider<DecorationListener> provider;

  private DecorationFactory(final dagger.internal.Provider<DecorationListener> provider) {
    this.provider = provider;
  }

  public static DecorationFactory create(final dagger.internal.Provider<DecorationListener> provider) {
    return new DecorationFactory(provider);
  }

  public static com.evtetra.cms.StateListener provideDecoration(final DecorationListener decorationListener) {
    // adapt does not replace null, so a null listener from the provider fails here with
    // NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(DecorationModule.adapt(decorationListener));
  }

  @Override
  public com.evtetra.cms.StateListener get() {
    return provideDecoration(provider.get());
  }
}
