/*
 * Supplies an InternalWebViewUrlSafeGuard from UrlSecurityModule's no-argument method. The factory
 * has no state, so create() hands out one lazily built instance. Each get() asks the module again,
 * and a null result throws a NullPointerException.
 */
package app.di7;

import com.evtetra.common.utils.InternalWebViewUrlSafeGuard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InternalWebViewUrlSafeGuardFactory implements Factory<InternalWebViewUrlSafeGuard> {
  @Override
  public InternalWebViewUrlSafeGuard get() {
    return provideInternalWebViewUrlSafeGuard();
  }

  public static InternalWebViewUrlSafeGuardFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InternalWebViewUrlSafeGuard provideInternalWebViewUrlSafeGuard() {
    return Preconditions.checkNotNullFromProvides(UrlSecurityModule.provideInternalWebViewUrlSafeGuard());
  }

  private static final class InstanceHolder {
    static final InternalWebViewUrlSafeGuardFactory INSTANCE = new InternalWebViewUrlSafeGuardFactory();
  }
}
