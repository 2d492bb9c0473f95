/*
 * Receives a deep-link intent and hands its Uri to a NativeUrlHandler built by an injected
 * factory. In onCreate it injects its own dependencies from a subcomponent built by the
 * application. If the EULA still has to be shown, it sends the Uri and extras to EulaPageActivity
 * and finishes. Otherwise the Uri reaches handleUri, either directly or through
 * SettingsViewModel's Uri observer. The handler's start and stop follow onStart and onStop through
 * the isStarted flag, and any activity result finishes this screen.
 */
package com.evtetra.web;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.LifecycleObserver;

import com.evtetra.EULA.EulaPageActivity;
import com.evtetra.common.di.SubcomponentBuilder;
import com.evtetra.common.di.SubcomponentBuilderProvider;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.interfaces.QvcViewModelProvider;
import app.alarms.BaseActivity;
import com.evtetra.v2.platform.settings.SettingsViewModel;

import component.UrlNativeHandlerComponent;

import deeplink.LinkFactory;

import eula.EulaAgreement;

import intents.IntentResolver;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import listeners.ActivityEventListener;

import logging.Logger;

import javax.inject.Provider;

import app.di3.ActivityModule;

import deeplink.ProductNumberParser;

import app.resources9.ResourceIds;

import app.alarms.SourceCodeHelper;

import urlhandler.NativeUrlHandler;

/**
 * Handles deep link intents and hands their URLs to a native URL handler.
 */
public class URLNativeHandlerActivity extends BaseActivity implements SubcomponentBuilderProvider {

    /**
     * Supplies the SettingsViewModel used in handleDeepLinkIntent; set by
     * URLNativeHandlerInjector.
     */
    QvcViewModelProvider viewModelProvider;

    /**
     * Passed to SettingsViewModel.handleIntent, which resolves the intent into the Uri this
     * activity then handles.
     */
    protected LinkFactory deepLinkRouter;

    /**
     * Checked in onCreate before any URL handling; when it says the EULA is due, no handler is
     * created here.
     */
    EulaAgreement eulaChecker;

    EventBus unusedHelper;

    /**
     * Keyed by builder class and read by getSubcomponentBuilder; set by URLNativeHandlerInjector.
     */
    Map<Class<?>, Provider<SubcomponentBuilder>> subcomponentBuilders;

    /**
     * Only forwards to the base class, so the injector can reach it through this activity.
     */
    public void setLifecycleObservers(Set<LifecycleObserver> observers) {
        super.setLifecycleObservers(observers);
    }

    /**
     * The listeners are copied into a new HashSet, so later changes to the injected set do not
     * reach the base class's listeners.
     */
    public void setEventListeners(Set<ActivityEventListener> listeners) {
        setIntentListeners(new java.util.HashSet<>(listeners));
    }

    /**
     * True between onStart and onStop. handleUri reads it so a handler created while started is
     * started at once, and one created earlier is started by onStart.
     */
    private final AtomicBoolean isStarted = new AtomicBoolean(false);
    /**
     * Null until processUrl runs, and replaced on every processUrl call; the lifecycle methods
     * check it for null first.
     */
    private NativeUrlHandler nativeUrlHandler;
    /**
     * Builds a NativeUrlHandler for one Uri in processUrl.
     */
    NativeUrlHandler.Factory urlHandlerFactory;
    public static Bundle sharedBundle;

    /**
     * Injects the dependencies of this activity.
     */
    private void injectDependencies() {
        // The application must implement SubcomponentBuilderProvider and return a
        // UrlNativeHandlerComponent.Builder for this key, or these casts throw ClassCastException.
        UrlNativeHandlerComponent component = ((UrlNativeHandlerComponent.Builder) ((SubcomponentBuilderProvider) getApplication())
                .getSubcomponentBuilder(UrlNativeHandlerComponent.Builder.class))
                .activity(this)
                .activityModule(new ActivityModule(this))
                .build();
        // Fills this activity's fields; must run before eulaChecker, viewModelProvider or
        // urlHandlerFactory are used.
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the fields are already set when the base
        // class's onCreate runs.
        injectDependencies();
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.urlNativeHandlerLayout);
        onContentChanged();

        Intent startingIntent = getIntent();
        // Stays null when there is no starting intent or the intent carries no data.
        Uri targetUrl = null;

        if (startingIntent != null) {
            targetUrl = startingIntent.getData();
        }

        // targetUrl is non-null only when startingIntent is non-null, so the extras read below
        // cannot hit a null intent. Returning after finish keeps the URL from also being handled
        // here.
        if (eulaChecker.shouldShowEula() && targetUrl != null){
            Intent intent = new Intent("com.evtetra.web.DEEPLINK_EULA_REDIRECT", targetUrl, this, EulaPageActivity.class);
            if (startingIntent.getExtras() != null) {
                intent.putExtras(startingIntent.getExtras());
            }
            startActivity(intent);
            finish();
            return;
        }

        // Product-number URLs go straight to the handler once the settings' link rules are in; every
        // other intent, and these too on the app's first start, is resolved through the settings view
        // model first.
        if (targetUrl != null && ProductNumberParser.getProductId(targetUrl) != null && IntentResolver.hasTranslations()) {
            handleUri(targetUrl);
        } else {
            // startingIntent may be null here; it is passed through to the view model as it is.
            handleDeepLinkIntent(startingIntent);
        }
    }

    /**
     * When the activity has to be destroyed, destroy the UrlHandler instance
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The handler is null when no Uri was ever handled, for example when the EULA redirect
        // finished this activity.
        if (ReferenceCheckerHelper.isNotNull(nativeUrlHandler)) {
            nativeUrlHandler.destroy();
        }
    }

    /**
     * Keeps the new intent as the current intent of the activity.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only replaces what getIntent returns from now on; the new intent is not sent through
        // handleDeepLinkIntent or handleUri.
        setIntent(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The category extra from any returning activity is stored before this activity closes.
        if (data != null && data.hasExtra("SHOPPING_CATEGORY")) {
            SourceCodeHelper.save(data.getStringExtra("SHOPPING_CATEGORY"));
        }
        // The result is passed on to this activity's caller only for request code 2 with result
        // code 8; every other pairing finishes without setting a result.
        if (requestCode == 2 && resultCode == 8) {
            setResult(8);
        }
        finish();
    }

    /**
     * Starts the current URL handler.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Set before starting the handler, so a Uri that arrives later through handleUri sees the
        // activity as started.
        isStarted.set(true);

        if (ReferenceCheckerHelper.isNotNull(nativeUrlHandler)) {
            nativeUrlHandler.start();
        }
    }

    /**
     * Stops the current URL handler.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Cleared so that handleUri only loads a handler that arrives while stopped, leaving its
        // start to the next onStart.
        isStarted.set(false);

        if (ReferenceCheckerHelper.isNotNull(nativeUrlHandler)) {
            nativeUrlHandler.stop();
        }
    }

    /**
     * Process the {@link Intent} & extract the URL to handle.
     */
    private void handleDeepLinkIntent(Intent intent) {
        // Both observers are registered before handleIntent runs, so a Uri or error the view model
        // produces for this intent reaches them. Each Uri it emits goes to handleUri; errors are
        // only logged.
        SettingsViewModel settingsViewModel = viewModelProvider.getViewModel(SettingsViewModel.class);
        settingsViewModel.getErrorState().observe(this, errorState -> Logger.log("unable to load app settings or process a deep link"));
        settingsViewModel.getUri().observe(this, this::handleUri);
        settingsViewModel.handleIntent(intent, deepLinkRouter);
    }

    /**
     * Process the {@link Uri} and start its handler if the activity is started.
     *
     * @param uri The {@link Uri}
     */
    private void handleUri(Uri uri) {
        processUrl(uri);
        // When not started, the handler stays loaded but not started until onStart runs.
        if (isStarted.get()) {
            nativeUrlHandler.start();
        }
    }

    @Override
    protected boolean isInjectionEnabled() {
        // Returns false; this activity gets its fields from injectDependencies in onCreate
        // instead.
        return false;
    }

    /**
     * Creates the handler and calls load, but not start; starting is left to handleUri or onStart.
     */
    void processUrl(Uri uri) {
        nativeUrlHandler = urlHandlerFactory.create(uri);
        nativeUrlHandler.load();
    }

    @Override
    public SubcomponentBuilder getSubcomponentBuilder(Class<?> subcomponentBuilderClass) {
        // A class with no entry makes map.get return null, and the following get() then throws
        // NullPointerException.
        return subcomponentBuilders.get(subcomponentBuilderClass).get();
    }
}
