/*
 * An abstract Android activity base that sets up shared wiring. The constructor makes a single
 * ContentModel serve as both the data loader and the analytics tracker. BaseActivityInjector must
 * fill the three injected fields before onCreate, which hands the unwrapped base context to the
 * context holder and, when isInjectionEnabled is true, attaches the navigation helper. The class
 * re-finds the layout's common views on every content change and offers back presses to fragments
 * first. It turns permission results into a PermissionGrantedEvent on the EventHub or a toast, and
 * adds its optional lifecycle observers in onCreate and removes them in onDestroy.
 */
package app.alarms;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleObserver;

import com.evtetra.common.PermissionGrantedEvent;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.network.webkit.WebkitActivityHelper;
import com.evtetra.common.utils.BottomNavigationBarManager;
import com.evtetra.R;

import account.AccountRepository;
import appsettings.DeliveryOptions;
import bus.EventHub;
import app.checkout5.ActionEventHolder;
import app.checkout5.ContextHolder;
import app.checkout5.LocaleContextWrapper;
import delegates.ContentModel;
import app.fragment.OnBackPressedHandler;
import intents.IntentListener;
import logging.Logger2;
import app.resources9.MainApplication;
import app.resources9.ResourceIdsPrimary;
import app.resources9.ResourceIdsPrimary2;
import app.common.ActivityLifecycleListener;
import tracking.ActivityTracker;
import navigation.Navigator2;
import tracking.Refreshable;

import java.util.Collections;
import java.util.Set;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set through BaseActivityInjector; onCreate attaches it with helper only when
     * isInjectionEnabled returns true.
     */
    DeliveryOptions navigationHelper;
    /**
     * Set through BaseActivityInjector; it must be non-null by onCreate, which passes it the
     * unwrapped base context.
     */
    ContextHolder webkitInitializer;
    /**
     * Set through BaseActivityInjector and handed to navigationHelper.attach.
     */
    AccountRepository helper;
    /**
     * Refers to the same ContentModel object as analyticsTracker; refreshData delegates to it.
     */
    public Refreshable loader;
    protected ActivityTracker analyticsTracker;

    /**
     * Views of the content layout that the activity module, the screens and the fragments reach
     * through the activity; looked up again each time the content changes. Null where the layout
     * has no such view.
     */
    public Toolbar toolbar;
    public View constraintLayout;
    public View headerView;
    public View contentView;
    /**
     * The bottom navigation of an activity that shows one; set by that activity.
     */
    public BottomNavigationBarManager listController;

    /**
     * These sets default to empty, so onNewIntent and the observer loops do nothing when no sets
     * were supplied.
     */
    private Set<IntentListener> intentListeners = Collections.emptySet();
    private Set<LifecycleObserver> lifecycleObservers = Collections.emptySet();

    private final WebkitActivityHelper webkitHelper = WebkitActivityHelper.create(this);

    public BaseActivity() {
        // Runs during construction, so loader and analyticsTracker exist before any lifecycle
        // callback uses them.
        initDependencies();
    }

    private void initDependencies() {
        ContentModel contentModel = new ContentModel();
        loader = contentModel;
        analyticsTracker = contentModel;
    }

    /**
     * Switches the status bar to the light appearance (dark icons), but leaves it alone if the
     * decor view already carries the light-status-bar flag.
     */
    private void configureSystemBars() {
        final View decorView = getWindow().getDecorView();
        if ((decorView.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0) {
            return;
        }
        WindowInsetsControllerCompat windowInsetsControllerCompat = WindowCompat.getInsetsController(getWindow(), decorView);
        windowInsetsControllerCompat.setAppearanceLightStatusBars(true);
    }

    private Context baseContext;

    @Override
    protected void attachBaseContext(final Context base) {
        // Keeps the unwrapped context for onCreate while the activity itself runs on the
        // locale-wrapped one.
        baseContext = base;
        super.attachBaseContext(LocaleContextWrapper.wrapContext(base));
    }

    /**
     * Subclasses return false to skip navigationHelper.attach in onCreate, in which case helper
     * and navigationHelper need not be set.
     */
    protected boolean isInjectionEnabled() {
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {

        if (MotionEvent.ACTION_UP == me.getAction()) {
            // Logs the timestamp of every finger-up event before normal dispatch.
            Logger2.info("TOUCH at %s", System.currentTimeMillis());
        }

        return super.dispatchTouchEvent(me);
    }

    @Override
    public void onBackPressed() {

        // A subclass-supplied back-press holder is notified first; the base getBackPressHandler
        // returns null, so by default this is skipped.
        if (ReferenceCheckerHelper.isNotNull(getBackPressHandler())) {
            getBackPressHandler().notifyIgnore();
        }

        // The top back-stack fragment, found by using its entry name as the tag, gets the first
        // chance. If its onBackPressed2 returns true, the press is consumed and all further
        // handling stops.
        int count = getSupportFragmentManager().getBackStackEntryCount();
        if (count > 0) {
            FragmentManager.BackStackEntry backEntry = getSupportFragmentManager().getBackStackEntryAt(count - 1);
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(backEntry.getName());

            if (fragment instanceof OnBackPressedHandler) {
                OnBackPressedHandler handler = (OnBackPressedHandler) fragment;
                if (handler.onBackPressed2()) {
                    return;
                }
            }
        }

        // The fragment in the main container is notified next, but its return value is ignored, so
        // default back handling always follows.
        Fragment fragment = getSupportFragmentManager().findFragmentById(ResourceIdsPrimary2.fragmentContainer);

        if (fragment instanceof OnBackPressedHandler) {
            OnBackPressedHandler handler = (OnBackPressedHandler) fragment;
            handler.onBackPressed2();
        }

        try {
            // onAfterBackPressed runs only if the default handling did not throw; a runtime
            // exception here is logged and swallowed.
            super.onBackPressed();

            onAfterBackPressed();
        } catch (RuntimeException e) {
            Logger2.exception(e, "There is something wrong with onBackPressed");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureSystemBars();
        analyticsTracker.onActivityCreated(this);

        // webkitInitializer must already be injected; it receives the unwrapped context saved in
        // attachBaseContext.
        webkitInitializer.setContext(baseContext);

        try {
            Logger2.debug("onCreate");
            // Permits every operation on this thread under StrictMode, including disk and network
            // access on the main thread.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        } catch (Exception e) {
            // Ignore failures while relaxing the StrictMode thread policy
        }

        // Observers must be supplied through setLifecycleObservers before this point to be
        // registered; onDestroy removes the same set.
        registerLifecycleObservers();
        if (isInjectionEnabled()) {
            navigationHelper.attach(this, helper);
        }
    }

    /**
     * Subclass hook run after a back press that completed without an exception; empty by default.
     */
    public void onAfterBackPressed() {
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        toolbar = findViewById(R.id.toolbar);
        constraintLayout = findViewById(R.id.constraint_layout);
        headerView = findViewById(R.id.header_view);
        contentView = findViewById(R.id.content_view);
    }

    /**
     * Called by a screen fragment when it resumes: the screen is shown, so the loading panel goes.
     */
    public void onFragmentResumed() {
        hideProgress();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        analyticsTracker.onActivityDestroyed(this);

        removeLifecycleObservers();
    }

    /**
     * If a sub-class caches a reference to a new {@link Intent} in {@link #onNewIntent(android.content.Intent)}, they should consider
     * calling {@link android.app.Activity#setIntent(android.content.Intent)}.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Listeners see the intent after the framework has handled it.
        for (IntentListener intentListener : intentListeners) {
            intentListener.onNewIntent(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first result is checked, so a multi-permission request counts as granted when
        // its first permission was granted. An empty result array, as for a cancelled request,
        // shows the denial toast.
        if (grantResults != null && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // The event carries the request code so subscribers can tell which request was
            // granted.
            EventHub.getInstance().post(new PermissionGrantedEvent(requestCode));
        } else {
            Toast.makeText(this, ResourceIdsPrimary.permissionDenied, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        getTracker().onActivityStarted(this);
    }

    /**
     * Called by both onStart and onStop; subclasses may override it to supply a different
     * listener.
     */
    protected ActivityLifecycleListener getTracker() {
        return ActivityLifecycleListener.from(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears the pending callbacks on the shared main handler that were posted with this
        // activity as their token.
        MainApplication.getMainHandler().removeCallbacksAndMessages(this);

        getTracker().onActivityStopped(this);
    }

    /**
     * Null unless a subclass overrides it.
     */
    public Navigator2 getPageTracker() {
        return null;
    }

    protected ActionEventHolder getBackPressHandler() {
        return null;
    }

    public void refreshData() {
        // Delegates to the ContentModel created in the constructor.
        loader.refresh();
    }

    /**
     * Clears the window's indeterminate progress indicator and hides the loading panel if the
     * current layout has one. Any exception is swallowed.
     */
    public void hideProgress() {
        try {
            setProgressBarIndeterminateVisibility(false);

            LinearLayout loadingPanel = findViewById(ResourceIdsPrimary2.loadingPanel);

            if (loadingPanel != null) {
                loadingPanel.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    protected void setIntentListeners(final Set<IntentListener> intentListeners) {
        // Null or empty input becomes the shared empty set; a non-empty set is kept as given.
        this.intentListeners = !ReferenceCheckerHelper.isNonEmptyCollection(intentListeners) ? Collections.emptySet() : intentListeners;
    }

    protected void setLifecycleObservers(final Set<LifecycleObserver> lifecycleObservers) {
        this.lifecycleObservers = !ReferenceCheckerHelper.isNonEmptyCollection(lifecycleObservers) ? Collections.emptySet() : lifecycleObservers;
    }

    protected void registerLifecycleObservers() {
        for (LifecycleObserver lifecycleObserver : lifecycleObservers) {
            getLifecycle().addObserver(lifecycleObserver);
        }
    }

    protected void removeLifecycleObservers() {
        for (LifecycleObserver lifecycleObserver : lifecycleObservers) {
            getLifecycle().removeObserver(lifecycleObserver);
        }
    }
}
