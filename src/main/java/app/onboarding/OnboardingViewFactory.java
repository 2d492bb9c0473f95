/*
 * Stateless Dagger factory: each get() builds a new OnboardingViewImpl, and getInstance() returns
 * one lazily created shared factory held by a nested class.
 */
package app.onboarding;

import dagger.internal.Factory;

public final class OnboardingViewFactory implements Factory<OnboardingViewImpl> {

  @Override
  public OnboardingViewImpl get() {
      return createView();
  }

  public static OnboardingViewFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static OnboardingViewImpl createView() {
        return new OnboardingViewImpl();
    }

  private static final class Holder {
        static final OnboardingViewFactory INSTANCE =
                new OnboardingViewFactory();
    }
}
