/*
 * View side of onboarding; the slide flag makes a page rise in with an animation instead of
 * appearing at once.
 */
package app.onboarding;

import app.module.ModuleView;

import com.evtetra.homepage.modules.onboarding.OnboardingModuleLayout;

interface OnboardingView extends ModuleView<OnboardingModuleLayout> {
    void showFirstPage(boolean slide);
    void showSecondPage(boolean slide);
    void slideToSecondPage();
    void hideOnboarding();
}
