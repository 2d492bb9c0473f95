/*
 * Holds whether the onboarding module has already been shown within the current screen scope.
 */
package app.onboarding;

import com.evtetra.common.di.ScreenScope;

@ScreenScope
public class OnboardingState {

    boolean shown;

    OnboardingState() {}
}
