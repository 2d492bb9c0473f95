/*
 * Supplies the ContentAdapter typed as a StateListener. get() takes the adapter from its provider
 * and hands it to ContentAdapterHolder.adapt, which returns that same object under the
 * StateListener type.
 */
package plp.di;

import content.ContentAdapter;

public final class ContentAdapterFactory implements dagger.internal.Factory<com.evtetra.cms.StateListener> {
  private final dagger.internal.Provider<ContentAdapter> provider;

  private ContentAdapterFactory(
      final dagger.internal.Provider<ContentAdapter> provider
  ) {
    this.provider = provider;
  }

  public static ContentAdapterFactory create(
      final dagger.internal.Provider<ContentAdapter> provider
  ) {
    return new ContentAdapterFactory(provider);
  }

  public static com.evtetra.cms.StateListener provideContentAdapter(
      final ContentAdapter contentAdapter
  ) {
    // adapt passes its argument through unchanged, so a null adapter from the provider surfaces
    // here as a NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(ContentAdapterHolder.adapt(contentAdapter));
  }

  @Override
  public com.evtetra.cms.StateListener get() {
    return provideContentAdapter(provider.get());
  }
}
