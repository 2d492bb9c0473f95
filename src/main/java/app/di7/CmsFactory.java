/*
 * Exposes UrlSecurityModule.bindCmsService as a Factory<StringMapper>. Each get() takes a
 * CmsUrlDecorator from the provider and returns the module's result, and a null result fails with
 * a NullPointerException. CmsContentUseCase takes a StringMapper of this type to map page ids.
 */
package app.di7;

import com.evtetra.cms.StringMapper;
import com.evtetra.cms.CmsUrlDecorator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CmsFactory implements Factory<StringMapper> {
  private final Provider<CmsUrlDecorator> provider;

  private CmsFactory(Provider<CmsUrlDecorator> provider) {
    this.provider = provider;
  }

  @Override
  public StringMapper get() {
    return provideCms(provider.get());
  }

  public static CmsFactory create(Provider<CmsUrlDecorator> provider) {
    return new CmsFactory(provider);
  }

  public static StringMapper provideCms(CmsUrlDecorator service) {
    return Preconditions.checkNotNullFromProvides(UrlSecurityModule.bindCmsService(service));
  }
}
