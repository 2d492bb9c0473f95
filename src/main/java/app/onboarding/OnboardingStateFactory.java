/*
 * Stateless Dagger factory: get() returns a new OnboardingState on each call, and getInstance()
 * returns one shared factory.
 */
package app.onboarding;

import dagger.internal.Factory;

public final class OnboardingStateFactory implements Factory<OnboardingState> {

  @Override
  public OnboardingState get() {
      return createState();
  }

  public static OnboardingStateFactory getInstance() {
      return Holder.INSTANCE;
  }

  public static OnboardingState createState() {
      return new OnboardingState();
  }

  /**
   * The JVM loads the holder class on the first getInstance() call, so the singleton is created
   * lazily and thread-safely.
   */
  private static final class Holder {
      static final OnboardingStateFactory INSTANCE =
              new OnboardingStateFactory();
  }
}
