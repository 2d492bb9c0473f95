/*
 * Injects the OnboardingEligibility into an OnboardingActivity by assigning it directly to the
 * activity's onboardingInteractor field.
 */
package app.onboarding.di;

import com.evtetra.v2.onboarding.OnboardingActivity;

public final class OnboardingActivityBinder {
  public static void injectModel(OnboardingActivity instance, OnboardingEligibility model) {
    instance.onboardingInteractor = model;
  }
}
