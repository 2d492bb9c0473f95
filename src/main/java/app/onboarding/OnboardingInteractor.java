package app.onboarding;

/**
 * What the onboarding screens report: the user finished the onboarding, or closed it. Either way
 * it counts as shown (app.onboarding.di.OnboardingEligibility).
 */
public interface OnboardingInteractor {

    void markOnboardingComplete();

    void onCloseClicked();
}
