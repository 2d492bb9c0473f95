/*
 * Supplies the screen's Bundle from a ScreenArguments object fixed at creation. Every get()
 * returns whatever those arguments currently hold.
 */
package app.di2;

import android.os.Bundle;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BundleFactory implements Factory<Bundle> {
  private final ScreenArguments arguments;

  private BundleFactory(ScreenArguments arguments) {
    this.arguments = arguments;
  }

  @Override
  public Bundle get() {
    return provideBundle(arguments);
  }

  public static BundleFactory create(ScreenArguments arguments) {
    return new BundleFactory(arguments);
  }

  public static Bundle provideBundle(ScreenArguments instance) {
    // The four-argument ScreenArguments constructor replaces a null bundle with an empty one, so
    // this check passes for arguments built that way.
    return Preconditions.checkNotNullFromProvides(instance.getBundle());
  }
}
