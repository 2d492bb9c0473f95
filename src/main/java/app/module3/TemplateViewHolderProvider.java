/*
 * Dagger factory for ImageWithTextHolder. create stores a provider of ImageWithTextDelegate, and
 * each get call wraps the delegate it returns in a new holder through newHolder.
 */
package app.module3;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TemplateViewHolderProvider
    implements Factory<ImageWithTextDelegate.ImageWithTextHolder> {
  private final Provider<ImageWithTextDelegate> provider;

  private TemplateViewHolderProvider(Provider<ImageWithTextDelegate> provider) {
    this.provider = provider;
  }

  @Override
  public ImageWithTextDelegate.ImageWithTextHolder get() {
    // Whether holders share a delegate depends only on the injected provider.
    return newHolder(provider.get());
  }

  public static TemplateViewHolderProvider create(Provider<ImageWithTextDelegate> provider) {
    return new TemplateViewHolderProvider(provider);
  }

  public static ImageWithTextDelegate.ImageWithTextHolder newHolder(
      ImageWithTextDelegate delegate) {
    return new ImageWithTextDelegate.ImageWithTextHolder(delegate);
  }
}
