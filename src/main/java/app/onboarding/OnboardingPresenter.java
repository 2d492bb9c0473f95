/*
 * Chooses the onboarding page and records progress. refresh picks a page from the stored
 * acknowledgements, the button callbacks advance or finish and persist each step, and the CmsView
 * taken on attach closes the module. OnboardingModuleFactory.bind sets view and screen, and both
 * must be set before refresh.
 */
package app.onboarding;

import app.callbacks.ViewCallback;
import app.layout.LifecycleAware;
import app.module.ExtensionRegistry;
import navigation.NavigationModel;

import com.evtetra.cms.CmsView;

class OnboardingPresenter implements OnboardingPresenterContract, LifecycleAware {

    private final OnboardingPreferences preferences;
    private final ViewCallback eventBus;
    private final NavigationModel event;
    private final OnboardingState state;

    OnboardingView view;
    OnboardingScreen screen;
    CmsView navigator;

    OnboardingPresenter(OnboardingPreferences preferences, ViewCallback eventBus, NavigationModel event, OnboardingState state) {
        this.preferences = preferences;
        this.eventBus = eventBus;
        this.event = event;
        this.state = state;
    }

    @Override
    public void onAttach(ExtensionRegistry extensions) {
        // Valid only between onAttach and onDetach; the two closing callbacks dereference it.
        navigator = extensions.get(CmsView.class);
    }

    @Override
    public void onDetach() {
        navigator = null;
    }

    @Override
    public void start() {}

    @Override
    public void stop() {}


    @Override
    public void refresh() {

        // Must run before the page choice because it flips the shared flags, so only the first
        // refresh for this screen animates.
        boolean firstTimeShow = consumeFirstShow();

        if (!preferences.isPage1Acknowledged()) {
            view.showFirstPage(firstTimeShow);
        } else if (!preferences.isPage2Acknowledged()) {
            view.showSecondPage(firstTimeShow);
        } else {
            // Both pages are acknowledged, so page two is placed without sliding; the view then
            // reports page two, and onPageSelected hides the module.
            view.showSecondPage(false);
        }
    }

    private boolean consumeFirstShow() {
        // Example: a new screen with acknowledged false and state.shown false gives true; the next
        // refresh sees both flags set and gives false.
        boolean firstTimeShow = !screen.getAcknowledged() && !state.shown;
        state.shown = true;
        screen.setAcknowledged(true);
        return firstTimeShow;
    }

    @Override
    public void onFirstPageContinued() {
        view.slideToSecondPage();
        preferences.acknowledgePage1();
    }

    @Override
    public void onSecondPageFinished() {
        preferences.acknowledgePage2();
        view.hideOnboarding();
    }

    @Override
    public void onPageSelected(int page) {
        if (OnboardingConstants.PAGE_TWO == page && preferences.isPage2Acknowledged()) {
            view.hideOnboarding();
        }
    }

    @Override
    public void onOnboardingCompleted() {
        eventBus.setEventListener(event);
        preferences.acknowledgePage2();
        navigator.closeItem(view);
    }

    @Override
    public void onNavigationRestored() {
        navigator.closeItem(view);
    }
}
