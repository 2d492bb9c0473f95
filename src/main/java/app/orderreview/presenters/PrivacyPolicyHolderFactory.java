/*
 * Dagger factory that wraps a PrivacyPolicyPresenter in its Holder binder: create stores the
 * presenter provider, and each get call pulls a presenter from it and passes it to newInstance,
 * which builds a new Holder around that presenter.
 */
package app.orderreview.presenters;

import dagger.internal.Provider;

public final class PrivacyPolicyHolderFactory implements dagger.internal.Factory<PrivacyPolicyPresenter.Holder> {
  private final Provider<PrivacyPolicyPresenter> provider;

  private PrivacyPolicyHolderFactory(Provider<PrivacyPolicyPresenter> provider) {
    this.provider = provider;
  }

  @Override
  public PrivacyPolicyPresenter.Holder get() {
    return newInstance(provider.get());
  }

  public static PrivacyPolicyHolderFactory create(Provider<PrivacyPolicyPresenter> provider) {
    return new PrivacyPolicyHolderFactory(provider);
  }

  public static PrivacyPolicyPresenter.Holder newInstance(PrivacyPolicyPresenter presenter) {
    return new PrivacyPolicyPresenter.Holder(presenter);
  }
}
