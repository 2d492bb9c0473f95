/*
 * Callbacks the onboarding view sends to its presenter, on top of the module data-holder
 * lifecycle.
 */
package app.onboarding;

import app.module.ModuleDataHolder;

interface OnboardingPresenterContract extends ModuleDataHolder {
    void onFirstPageContinued();
    void onSecondPageFinished();
    void onPageSelected(int position);
    void onOnboardingCompleted();
    void onNavigationRestored();
}
