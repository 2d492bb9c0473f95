/*
 * Hosts the app's main screens around a navigation host fragment in container resIdV3, whose
 * NavController drives the toolbar, the up arrow, the search item and in-app navigation. onCreate
 * injects through an ActivityComponent built from the application's builder, sets the layout, may
 * add the onboarding fragment and starts three async jobs held in disposables. On a fresh start it
 * then reads a navigation bundle that chooses a preselected fragment, a descriptor key, a
 * NavigationModel or the time machine screen, and onNewIntent repeats similar routing for later
 * intents. Activity results go to activityResultDispatcher at once and are also queued, then
 * posted on eventBus at the next onResume. When screens are stacked, the Back key is first offered
 * to the nav host's first child fragment.
 */
package com.evtetra.Home;

import app.di.PriceAdapterModule;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;

import abtest.ExperimentConfig;

import activitycomponent.ActivityComponent;
import activitycomponent.ActivityModule;

import app.adobe.prefetch.WelteRenPrefetchManager;
import app.checkout5.ActionEventHolder;
import app.flag.Flag2;
import app.fragment.OnBackPressedHandler;
import app.intent.IntentRequest;
import app.myaccount.MyAccountResultHandler;
import app.nav.FragmentNavigator;
import app.nav.NavigationHelper2;
import app.navigation.links.ContentNavigator;
import app.onboarding2.OnboardingFragment;
import app.resources9.MiscResourceIds;
import app.resources9.ResourceIds;
import app.resources9.ResourceIdsPrimary;
import app.resources9.ResourceIdsPrimary2;
import app.session3.NavigationToolbarController;
import session.FragmentStateHelper;
import app.sheet.SheetCallbacks;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.evtetra.common.di.SubcomponentBuilder;
import com.evtetra.common.di.SubcomponentBuilderProvider;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.push.PushPermissionPrompt;
import app.alarms.BaseActivity;
import com.evtetra.web.URLNativeHandlerActivity;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import features.FeatureFlags;

import presentation.NavigationHost;
import app.cart7.OrderRepository;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import listeners.EventListener;

import logging.Logger2;

import app.common.ActivityLifecycleListener;
import navigation.Navigator2;

import navigation.NavigationModel;

import pdp.experiment.WelteRenExperimentManager;

import productlist.analytics.ThirdPartyEventEmitter;

import screentracking.ScreenTracker;

public class HomePageActivity extends BaseActivity implements SubcomponentBuilderProvider, app.video.VideoCallback {
    Map<Class<?>, Provider<SubcomponentBuilder>> subcomponentBuilders;
    FeatureFlags featureFlags;
    WelteRenExperimentManager sharedData;
    NavigationHost navigationHost;
    ActivityLifecycleListener toolbarController;
    ExperimentConfig consentManager;
    ScreenTracker screenTracker;
    SheetCallbacks homeLifecycleHandler;
    PushPermissionPrompt pushNotificationManager;
    ContentNavigator navigationModelHandler;
    Navigator2 homeController;
    ActionEventHolder backStackController;
    NavigationToolbarController fragmentStateManager;
    EventBus eventBus;
    FragmentStateHelper fragmentStateHelper;
    ThirdPartyEventEmitter deepLinkChecker;
    MyAccountResultHandler activityResultDispatcher;
    WelteRenPrefetchManager configProvider;
    Flag2 firstRunChecker;
    OrderRepository sessionTracker;
    /**
     * Built in injectDependencies and exposed through getHomeComponent. It is null until onCreate
     * has started.
     */
    private ActivityComponent homeComponent;
    /**
     * Holds the subscriptions started in onCreate. onDestroy clears it, which disposes them while
     * leaving the container usable.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Results queued by onActivityResult. dispatchPendingResults posts them on eventBus and then
     * empties the list during onResume.
     */
    private final List<Object> pendingResults = new ArrayList<>(0);


    /**
     * True only for request code 980 whose first result is PERMISSION_GRANTED. A null or empty
     * array gives false before grantResults[0] is read. For example, request 980 with
     * {PERMISSION_DENIED} gives false, and the call then goes to super.
     */
    private boolean isPermissionGrantResult(int requestCode, int[] grantResults) {
        return grantResults != null && grantResults.length > 0 && 980 == requestCode && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * ActivityModule gets this activity for all three of its arguments. onCreate calls this before
     * anything else, super.onCreate included, so every injected field is set from then on.
     */
    private void injectDependencies() {
        homeComponent = ((ActivityComponent.ActivityComponentBuilder) ((SubcomponentBuilderProvider) getApplication()).getSubcomponentBuilder(ActivityComponent.ActivityComponentBuilder.class))
                .withActivityModule(new ActivityModule(this, this, this))
                .withModule(new PriceAdapterModule(this))
                .build();
        homeComponent.injectHomePage(this);
    }

    private Bundle extractNavigationBundle(Intent intent) {
        // Prefer a bundle handed over by URLNativeHandlerActivity, else the intent extras
        Bundle bundle = URLNativeHandlerActivity.sharedBundle;
        URLNativeHandlerActivity.sharedBundle = null; // clear after use
        // If there was no shared bundle, the intent's extras are used, and failing those an empty
        // Bundle. Callers therefore never get null and can write into the result.
        if (bundle == null) bundle = intent.getExtras();
        if (bundle == null) {
            bundle = new Bundle();
        }
        return bundle;
    }

    /**
     * Descriptor key 23 wins over any fragment and goes to navigateHome. Otherwise a non-null
     * fragment's container id is opened as a nav destination and added to the back stack. Any
     * other key with a null fragment does nothing. For example, key 5 with no fragment leaves the
     * current screen as it is.
     */
    private void routeToFragment(FragmentNavigator.FragmentDestination fragment, Bundle extras, int descriptorKey) {
        if (descriptorKey == 23) {
            homeController.navigateHome();
        } else if (ReferenceCheckerHelper.isNotNull(fragment)) {
            launchFragment(fragment.getContainerId(), extras, Boolean.TRUE);
        }
    }

    private void setupToolbar() {
        // The toolbar is the action bar (the theme has none), so that the screens' menus show on it.
        setSupportActionBar(toolbar);
        // findActionBar returns the nav host's NavController, or null when the container holds no
        // NavHostFragment. In that case the graph, the selection and the toolbar wiring are all
        // skipped.
        NavController actionBar = this.findActionBar();
        if (actionBar != null) {
            actionBar.setGraph(MiscResourceIds.miscId7f120000);
            listController.setSelectedItem(actionBar);
            this.fragmentStateManager.registerNavController(actionBar);
            // The bar follows the graph: no up arrow on the home page (the start destination), which shows
            // none of its own, and one elsewhere (a screen's arrow stayed on the home page after it).
            NavigationUI.setupActionBarWithNavController(this, actionBar);
        }
    }

    /** The up arrow goes back through the nav host's screens. */
    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = this.findActionBar();
        // Reads as (controller present and navigateUp succeeded) or super, so super is asked only
        // when the nav host cannot go up.
        return navController != null && navController.navigateUp() || super.onSupportNavigateUp();
    }

    private void addHomeFragmentIfNeeded() {
        // Runs when featureFlags.isEnabled() is true. onResume uses the same flag to skip the push
        // permission request.
        if (featureFlags.isEnabled()) {
            FragmentNavigator.loadFragment(this, OnboardingFragment.getInstance(), ResourceIdsPrimary2.resIdW3, FragmentNavigator.TransactionType.ADD, false);
        }
    }

    /**
     * The nav controller of the fragment container when it holds a nav host, else null.
     */
    private NavController findActionBar() {
        // Looks up the same resIdV3 container that backStackDepth and onBackPressed inspect.
        Fragment host = getSupportFragmentManager().findFragmentById(ResourceIdsPrimary2.resIdV3);
        return host instanceof NavHostFragment ? ((NavHostFragment) host).getNavController() : null;
    }

    public NavigationHost getNavigationHost() {
        return this.navigationHost;
    }

    /**
     * The screens stacked over the first: the activity's own back stack and the nav host's, in which
     * the app's navigation pushes its screens (counting the activity's alone, no screen
     * was offered the back key).
     */
    private int backStackDepth() {
        Fragment host = getSupportFragmentManager().findFragmentById(ResourceIdsPrimary2.resIdV3);
        // A missing host counts as zero. For example, one activity entry plus two in the host
        // gives 3.
        int hostDepth = host != null ? host.getChildFragmentManager().getBackStackEntryCount() : 0;
        return getSupportFragmentManager().getBackStackEntryCount() + hostDepth;
    }

    /**
     * Shows the destination whose id is given in the nav host, as the app's in-app navigation
     * (NavigationHelper2.navigateTo) opens it.
     */
    private void launchFragment(int destinationId, Bundle args, Boolean addToBackStack) {
        // A new NavigationHelper2 is made for each call. addToBackStack is passed through
        // unchanged: TRUE from routeToFragment and FALSE from openTimeMachine.
        new NavigationHelper2(this).navigateTo(destinationId, args, addToBackStack);
    }

    void queuePendingResult(Object request) {
        pendingResults.add(request);
    }

    public void openTimeMachine() {
        Bundle bundle = new Bundle();
        // The title goes to the screen under title_arg_name, the same key that onCreate and
        // onNewIntent fill in.
        bundle.putString("title_arg_name", this.getResources().getString(ResourceIdsPrimary.resIdY5));
        launchFragment(FragmentNavigator.FragmentDestination.TIME_MACHINE.getContainerId(), bundle, Boolean.FALSE);
    }

    public ActivityComponent getHomeComponent() {
        return homeComponent;
    }


    @Override
    public SubcomponentBuilder getSubcomponentBuilder(Class<?> builderClass) {
        // An unknown builder class throws IllegalArgumentException instead of returning null.
        Provider<SubcomponentBuilder> provider = (subcomponentBuilders).get(builderClass);
        if (provider == null) {
            throw new IllegalArgumentException("Unknown subcomponent builder class: " + builderClass);
        } else {
            return provider.get();
        }
    }

    void dispatchPendingResults() {
        // The requests are posted in arrival order and the list is then cleared, so each queued
        // result is posted only once.
        if (!pendingResults.isEmpty()) {
            for (Object request : pendingResults) {
                eventBus.post(request);
            }

            pendingResults.clear();
        }
    }

    public void registerLifecycleObservers(Set<LifecycleObserver> observers) {
        setLifecycleObservers(observers);
    }

    public void registerEventListeners(Set<EventListener> listeners) {
        // The set is wrapped read-only before it reaches setIntentListeners.
        setIntentListeners(java.util.Collections.<intents.IntentListener>unmodifiableSet(listeners));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The dispatcher sees the result right away, while eventBus subscribers get the
        // IntentRequest copy only at the next onResume.
        activityResultDispatcher.onActivityResult(requestCode, resultCode, data);
        queuePendingResult(new IntentRequest(requestCode, resultCode, data));
    }

    @Override
    public void onBackPressed() {
        // With nothing stacked, homeLifecycleHandler is told first. Depth is checked again below,
        // after the back-press handler has been notified.
        if (backStackDepth() == 0) {
            homeLifecycleHandler.onPrimaryAction();
        }

        // getBackPressHandler returns backStackController, which is notified only when it is set.
        if (ReferenceCheckerHelper.isNotNull(this.getBackPressHandler())) {
            this.getBackPressHandler().notifyIgnore();
        }

        // At depth 0 the default back behaviour runs. Otherwise the nav host's first child
        // fragment may take the press by returning true from onBackPressed2.
        if (backStackDepth() == 0) {
            super.onBackPressed();
        } else {
            Fragment homeFragment = getSupportFragmentManager().findFragmentById(ResourceIdsPrimary2.resIdV3);
            if (homeFragment != null) {
                List<Fragment> fragments = homeFragment.getChildFragmentManager().getFragments();

                if (!fragments.isEmpty()) {
                    Fragment fragment = fragments.get(0);
                    if (fragment instanceof OnBackPressedHandler && ((OnBackPressedHandler) fragment).onBackPressed2()) {
                        return;
                    }
                }

                // Reached when the host has no child fragments, the first child is not an
                // OnBackPressedHandler, or it declined the press. A missing host fragment skips
                // this call.
                super.onBackPressed();
            }
        }

    }

    @Override
    public void onCreate(Bundle bundle) {
        // Injection runs before super.onCreate, so the fields are already set while the base
        // class's onCreate runs.
        injectDependencies();
        super.onCreate(bundle);
        this.setContentView(ResourceIds.resId_upper_y);
        addHomeFragmentIfNeeded();
        // Each returned Disposable is kept so that onDestroy can cancel the work.
        disposables.add(sharedData.loadSearchBarTest());
        disposables.add(consentManager.getExperiment());
        disposables.add(configProvider.prefetchAsync());
        Intent intent = getIntent();
        if (intent != null) {
            Bundle data = intent.getExtras();
            // The stack is popped once, and the flag is then removed from the intent so that later
            // getIntent reads no longer see it.
            if (data != null && data.getBoolean("clearFragmentsStack", false)) {
                FragmentNavigator.popBackStack(this);
                getIntent().removeExtra("clearFragmentsStack");
            }
        }

        // Built after setContentView and before setupToolbar, which registers the nav controller
        // with it.
        fragmentStateManager = new NavigationToolbarController(this, toolbar, (android.widget.FrameLayout) headerView, sharedData);
        this.setupToolbar();
        // Only a fresh start routes from the intent. On recreation, onRestoreInstanceState hands
        // the saved state to fragmentStateHelper instead.
        if (bundle == null) {
            try {
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
                int count = prefs.getInt("home_sessions_count", 0);
                // The count is incremented before it is stored, so a stored 4 becomes 5. apply
                // writes in the background.
                prefs.edit().putInt("home_sessions_count", ++count).apply();
                Bundle bundleExtra = this.extractNavigationBundle(getIntent());
                // A caller's title_arg_name is kept, and the default string is added only when it
                // is absent.
                bundleExtra.putString("title_arg_name", bundleExtra.getString("title_arg_name", this.getResources().getString(ResourceIdsPrimary.resIdLa2)));
                // Records the current top fragment's name before any routing below changes it.
                bundleExtra.putString("RESTORE_FRAGMENT_NAME", FragmentNavigator.getTopFragmentName(this));
                FragmentNavigator.FragmentDestination fragment = (FragmentNavigator.FragmentDestination)
                        bundleExtra.getSerializable("ARG_PRESELECTED_FRAGMENT");
                int key = bundleExtra.getInt("NAVIGATION_DESCRIPTOR_KEY", -1);
                // Order: a preselected fragment or a descriptor key, else a NavigationModel, else
                // the time machine screen when firstRunChecker is enabled. With none of these,
                // nothing is opened. For example, key -1 with a fragment still routes, and key 23
                // with no fragment goes home.
                if (fragment != null || -1 != key) {
                    this.routeToFragment(fragment, bundleExtra, key);
                } else if (bundleExtra.containsKey("NAVIGATION_MODEL")) {
                    NavigationModel model = bundleExtra.getParcelable("NAVIGATION_MODEL");
                    navigationModelHandler.setEventListener(model);
                } else if (firstRunChecker.isEnabled()) {
                    openTimeMachine();
                }
            } catch (Exception e) {
                Logger2.error("== onCreate == " + e);
            }
        }

        // Called on every create, whether fresh or recreated.
        homeLifecycleHandler.onSecondaryAction();
    }


    // Routes a new intent to its preselected fragment, its navigation model, or clears the fragment stack
    @Override
    public void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        Bundle bundle = this.extractNavigationBundle(newIntent);
        // After setIntent, later getIntent calls return this intent rather than the original one.
        this.setIntent(newIntent);
        bundle.putString("RESTORE_FRAGMENT_NAME", FragmentNavigator.getTopFragmentName(this));
        FragmentNavigator.FragmentDestination fragment = (FragmentNavigator.FragmentDestination)
                bundle.getSerializable("ARG_PRESELECTED_FRAGMENT");
        int descriptorKey = bundle.getInt("NAVIGATION_DESCRIPTOR_KEY", -1);
        // Unlike onCreate, a HOME_FRAGMENT selection alone does not route here. Unless a
        // descriptor key is set, it falls through to the model and clear-stack branches. For
        // example, HOME_FRAGMENT with key -1 and no model only pops the stack when
        // clearFragmentsStack is true.
        if (!(fragment == null || fragment.equals(FragmentNavigator.FragmentDestination.HOME_FRAGMENT)) || descriptorKey != -1) {
            // The default title is added only on this routing branch and only when the bundle has
            // none.
            if (bundle.getString("title_arg_name") == null) {
                bundle.putString("title_arg_name", this.getResources().getString(ResourceIdsPrimary.resIdLa2));
            }

            this.routeToFragment(fragment, bundle, descriptorKey);
        } else if (bundle.containsKey("NAVIGATION_MODEL")) {
            NavigationModel model = bundle.getParcelable("NAVIGATION_MODEL");
            navigationModelHandler.setEventListener(model);
        } else {
            // Read from the new intent itself rather than from the extracted bundle, so a shared
            // bundle from URLNativeHandlerActivity does not hide the flag.
            boolean hasClearStack = newIntent.getBooleanExtra("clearFragmentsStack", false);
            if (hasClearStack) {
                FragmentNavigator.popBackStack(this);
            }
        }

    }

    /**
     * The home page's menu (res/menu/home_page.xml): the program guide's calendar item, hidden until
     * the guide (CyneRenFragment) shows it; the screens add their own items after it.
     */
    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        getMenuInflater().inflate(com.evtetra.R.menu.home_page, menu);
        // The base class's result is returned after inflating, so it decides whether the menu is
        // shown.
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The toolbar's search item (res/menu/cms.xml, prepared by CommunityExploreMenuController) opens the
     * search screen, FragmentNavigator's SEARCH_FRAGMENT destination.
     */
    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        NavController navController = this.findActionBar();
        // Any other item, or the search item when there is no nav host, goes to super.
        if (item.getItemId() == com.evtetra.R.id.nav_action_search && navController != null) {
            navController.navigate(FragmentNavigator.FragmentDestination.SEARCH_FRAGMENT.getContainerId());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only a granted result for request 980 is handled here, and such a result is not passed
        // to super.
        if (this.isPermissionGrantResult(requestCode, grantResults)) {
            pushNotificationManager.checkNotifications();
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and cancels any async work from onCreate that is still
        // pending.
        disposables.clear();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Hands back to fragmentStateHelper what onSaveInstanceState stored in the bundle.
        fragmentStateHelper.restoreState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!featureFlags.isEnabled()) {
            // While the flag is off, the prompt runs on every resume. The same flag adds the
            // onboarding fragment in onCreate.
            pushNotificationManager.requestPermission(this);
        }
        // Queued activity results are posted after super.onResume, and deepLinkChecker is reset
        // afterwards.
        this.dispatchPendingResults();
        deepLinkChecker.reset();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        fragmentStateHelper.saveState(outState);
    }


    @Override
    protected ActivityLifecycleListener getTracker() {
        // The base class gets toolbarController as its tracker.
        return this.toolbarController;
    }


    @Override
    public Navigator2 getPageTracker() {
        return this.homeController;
    }


    @Override
    public ActionEventHolder getBackPressHandler() {
        return this.backStackController;
    }

    /**
     * The CMS screen's content was cleared (CmsFragment.onDismiss): nothing to do until it is
     * shown again.
     */
    @Override
    public void onReady() {
    }

    /**
     * The CMS screen shows content (CmsFragment.onClear): the loading panel goes.
     */
    @Override
    public void onFinished() {
        hideProgress();
    }

}
