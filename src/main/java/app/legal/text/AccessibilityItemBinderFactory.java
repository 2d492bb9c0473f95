/*
 * Dagger-style factory for AccessibilityItemBinder. It holds a provider of LegalLinksFormatter and
 * builds a new binder around its result on each get().
 */
package app.legal.text;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccessibilityItemBinderFactory implements Factory<AccessibilityItemBinder> {
  private final Provider<LegalLinksFormatter> formatterProvider;

  private AccessibilityItemBinderFactory(Provider<LegalLinksFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  public static AccessibilityItemBinderFactory create(Provider<LegalLinksFormatter> formatterProvider) {
    return new AccessibilityItemBinderFactory(formatterProvider);
  }

  public static AccessibilityItemBinder newInstance(LegalLinksFormatter linkFormatter) {
    return new AccessibilityItemBinder(linkFormatter);
  }

  @Override
  public AccessibilityItemBinder get() {
    // The formatter provider is asked on every call, so each binder receives whatever that
    // provider returns at that moment.
    return newInstance(formatterProvider.get());
  }
}
