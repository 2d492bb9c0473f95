/*
 * Shows a rate-this-app screen whose button, message and detail views appear only when the
 * configured store list yields a store name. onCreateView lets the base class create the view and
 * hides all three views. setupRateButton then walks the store entries from
 * AppSettings2.rateOurAppManager and either leaves the views hidden or shows them with the
 * formatted store name and a click handler. A click stores the installed version code in private
 * preferences, calls RateOurAppLauncher.openStore, which scans the same store list on its own, and
 * sends a link event. Each onResume sends a page-load event and records this screen as the current
 * page.
 */
package com.evtetra.rateourapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.capture.ClickTracer;
import app.alerts.CheckoutRequestBuilder;
import app.analytics.events.AdobeAnalyticsBuilder;
import app.fragment.BaseScreenFragment;
import injection.RateOurAppFragmentComponent;
import app.checkout3.PreviousPageNameProvider;
import app.resources9.MainApplication;
import app.resources9.ResourceIds;
import app.resources9.ResourceIdsPrimary;
import app.resources9.ResourceIdsPrimary2;
import app.alarms.AppConstants;
import app.alarms.AppSettings2;
import app.alarms.AppUtils;

import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.common.di.SubcomponentBuilderProvider;

import java.util.List;

/**
 * Fragment to handle rate our app functionality
 */
public class RateOurAppFragment extends BaseScreenFragment {

    /**
     * Read once when the fragment is constructed, so a later reassignment of the static
     * AppSettings2.rateOurAppManager is not seen by this instance.
     */
    private RateOurAppSettings settings = AppSettings2.rateOurAppManager;

    private TextView messageView;
    private TextView detailView;

    private Button rateButton;

    /**
     * Display name of the first matching store; it stays null when nothing matches, which keeps
     * the views hidden. It is never cleared, so a value found during an earlier view creation is
     * still there on a later one.
     */
    private String storeName = null;

    /**
     * These four dependencies are package-private so RateOurAppFragmentInjector can assign them.
     * They must be set before onResume or a click, because both use them without null checks.
     */
    PreviousPageNameProvider pageTracker;

    /**
     * onResume asks this provider for a page-load event builder each time instead of keeping one.
     */
    javax.inject.Provider<CheckoutRequestBuilder> pageProvider;

    /**
     * Supplies the link-click event builder that rateApp fills and sends.
     */
    javax.inject.Provider<AdobeAnalyticsBuilder> configProvider;

    CheckoutEventHandler analytics;

    @Override
    public int getLayoutId() {
        return ResourceIds.rateOurAppLayout;
    }

    @Override
    public void injectDependencies(SubcomponentBuilderProvider subcomponentBuilderProvider) {
        // The builder is looked up by its Builder class and then cast, so the provider must hold a
        // RateOurAppFragmentComponent.Builder under that key or the cast throws.
        RateOurAppFragmentComponent component = ((RateOurAppFragmentComponent.Builder) subcomponentBuilderProvider
                .getSubcomponentBuilder(RateOurAppFragmentComponent.Builder.class))
                .build();
        component.inject(this);
    }

    /**
     * Setup the main view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views looked up below are searched for only after the base class has created the
        // view.
        View mainView = super.onCreateView(inflater, container, savedInstanceState);

        // Fixed page-view label, sent each time the view is created and separate from the event
        // sent in onResume.
        MainApplication.getAnalytics().trackPageView("MORE: RATEAPP");

        // Get the view elements
        rateButton = (Button)findChildView(ResourceIdsPrimary2.rateOurAppButton);
        messageView = (TextView)findChildView(ResourceIdsPrimary2.rateOurAppMessage);
        detailView = (TextView)findChildView(ResourceIdsPrimary2.rateOurAppDetail);

        // Default to hidden
        rateButton.setVisibility(View.GONE);
        // All three views start hidden, so nothing shows when setupRateButton finds no store.
        messageView.setVisibility(View.GONE);
        detailView.setVisibility(View.GONE);

        // If an available store is present then show the view elements
        setupRateButton();

        return mainView;
    }

    /**
     * Check if any of the stores specified in app store are available for the application
     */
    private void setupRateButton() {
        // The scan stops at the first null entry, the first installed store, or the first entry
        // named "default", whichever comes first. Example: for [store A not installed, "default",
        // store B installed] it stops at "default" and never reaches B.
        List<RateOurAppSettings.StoreEntry> storeList = settings.getStores();
        if (null != storeList) {
            for (RateOurAppSettings.StoreEntry storeEntry : storeList) {
                if (null == storeEntry) {
                    break;
                }
                String storePackageName = storeEntry.getPackageName();
                // An entry with a null package name skips this check and can match only through
                // the "default" branch.
                if (null != storePackageName && AppUtils.isPackageInstalled(storePackageName, getActivity())) {
                    // The name test uses String.contains and is case-sensitive. An installed entry
                    // whose name contains neither substring still breaks out of the loop, leaving
                    // storeName null and the views hidden.
                    if (storeEntry.getStoreName().contains("amazon")) {
                        storeName = getString(ResourceIdsPrimary.amazonStoreName);
                    }
                    else
                    {
                        if (storeEntry.getStoreName().contains("google")) {
                            storeName = getString(ResourceIdsPrimary.googlePlayStoreName);
                        }
                    }
                    break;
                }

                // If a store was not installed but a default specified make an assumption to show the button
                if (storeEntry.getStoreName().equals("default")) {
                    // Reached only when this entry has no package name or its package is not
                    // installed. equals is case-sensitive, so only the exact lowercase "default"
                    // matches.
                    storeName = getString(ResourceIdsPrimary.googlePlayStoreName);
                    break;
                }
            }
        }

        // If not specific store was found then assume to just hide the button
        // I.e. a store name was never set
        if (null == storeName || storeName.isEmpty()) {
            // A null name and an empty name are handled the same way, so a store-name resource
            // that resolves to an empty string also hides the views.
            rateButton.setVisibility(View.GONE);
            messageView.setVisibility(View.GONE);
            detailView.setVisibility(View.GONE);
        } else {
            rateButton.setVisibility(View.VISIBLE);
            messageView.setVisibility(View.VISIBLE);
            detailView.setVisibility(View.VISIBLE);

            // storeName is the single argument passed to the format resource.
            String text = String.format(getString(ResourceIdsPrimary.rateOurAppMessageFormat), storeName);
            messageView.setText(text);

            // When debug logging is off, the detail view is still made visible but keeps whatever
            // text it already had.
            if (AppConstants.debugLogging) {
                detailView.setText(String.format(getString(ResourceIdsPrimary.rateOurAppDetailFormat), storeName));
            }

            // onClickExit sits in finally so the tracer's enter and exit calls stay paired even if
            // rateApp throws.
            rateButton.setOnClickListener(view -> {
                ClickTracer.onClickEnter(view);
                try {
                    rateApp(view);
                } finally {
                    ClickTracer.onClickExit();
                }
            });
        }
    }


    /**
     * Handle showing the rate application page and save the users latest version
     * @param view The active view
     */
    private void rateApp(View view) {
        // The version is stored first, and a lookup failure is only logged, so the store still
        // opens. commit writes synchronously, so the value is saved before the launch below.
        try {
            // Any other code that reads this value must use the same preferences file name and the
            // "version code" key.
            SharedPreferences prefs = getActivity().getSharedPreferences("Rate Our App Preferences", Context.MODE_PRIVATE);
            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            int version = pInfo.versionCode;
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("version code", version);
            editor.commit();
        } catch (PackageManager.NameNotFoundException e) {
            timber.log.Timber.i(e, "Failed to get package info for version code storage");
        }

        // If no entry launches, openStore returns without any feedback, and the click event below
        // is still sent.
        RateOurAppLauncher.openStore(getActivity());

        // Fixed labels for a button-click event; a new builder is taken from the provider on every
        // click.
        AdobeAnalyticsBuilder adobeAnalyticsBuilder = configProvider.get();
        adobeAnalyticsBuilder.setLinkType("btn");
        adobeAnalyticsBuilder.setLinkCategory("rate our app");
        adobeAnalyticsBuilder.setLinkName("rate us");
        adobeAnalyticsBuilder.setLinkSection("rate our app");
        adobeAnalyticsBuilder.setPageName("rate our app");
        adobeAnalyticsBuilder.setPageNumber(128);
        analytics.handle(adobeAnalyticsBuilder.build());

    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, including a return from the store, so each return sends another
        // page-load event.
        CheckoutRequestBuilder builder = pageProvider.get();
        builder.setOrderId("rate our app");
        builder.setShippingMethod("rate our app");
        builder.setSessionId("rate our app");
        builder.setCartSegment("regularPageLoad");
        builder.setStepName("rate our app");
        // The previous page is read before the current name is set below, so the event carries the
        // page the user came from rather than this screen.
        builder.setPaymentMethod(pageTracker.getPreviousPageName());
        builder.setStatusCode(128);
        analytics.handle(builder.build());

        pageTracker.setCurrentPageName("rate our app");
    }
}
