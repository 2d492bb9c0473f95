package com.evtetra.v2.checkout.activity;

import android.content.Intent;
import android.os.Bundle;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import app.di.ActivityModule2;
import app.di.CheckoutSubcomponent;
import app.di.PriceAdapterModule;

import com.evtetra.common.di.SubcomponentBuilder;
import com.evtetra.common.di.SubcomponentBuilderProvider;
import app.alarms.BaseActivity;

import app.checkout.flow.NavigationFlow;
import checkout.CheckoutRouter;

import com.evtetra.R;

/**
 * Host of the checkout flow. Its starters name the screen with "TARGET_DESCRIPTOR" (the target
 * descriptors of CheckoutNavigator, together with that screen's extras) or with
 * "NAVIGATION_DESCRIPTOR_KEY" (deep links, with the link as the intent data); inside this activity
 * CheckoutNavigator shows each checkout screen in place, and the activity answers its starter
 * through setResult.
 */
public class CheckoutActivity extends BaseActivity implements SubcomponentBuilderProvider, app.video.VideoCallback {

    /** The component builders of the checkout screens. */
    @Inject
    public Map<Class<?>, Provider<SubcomponentBuilder>> subcomponentBuilders;

    /**
     * The checkout's own navigation (AppModule.provideCheckoutFlow): the screen navigator, or for a
     * sign-in app.checkout9.CheckoutNavigator with its redirect over it; the router's target while
     * this activity lives.
     */
    @Inject
    public NavigationFlow checkoutFlow;

    @Inject
    public CheckoutRouter checkoutRouter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, as on the home page, so the base class finds its
        // injected helpers.
        injectDependencies();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checkout_activity);
        checkoutRouter.attach(checkoutFlow);
        if (savedInstanceState == null) {
            navigateToTarget(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        navigateToTarget(intent);
    }

    @Override
    protected void onDestroy() {
        checkoutRouter.detach(checkoutFlow);
        super.onDestroy();
    }

    /** The first screen is not put on the back stack, so going back from it leaves the activity. */
    private void navigateToTarget(Intent intent) {
        Bundle extras = intent.getExtras() != null ? new Bundle(intent.getExtras()) : new Bundle();
        int target = extras.getInt("TARGET_DESCRIPTOR", extras.getInt("NAVIGATION_DESCRIPTOR_KEY", -1));
        if (target != -1) {
            extras.putBoolean("FIRST_FRAGMENT_TRANSACTION_KEY", true);
            checkoutFlow.navigateTo(target, extras);
        }
    }

    @Override
    public SubcomponentBuilder getSubcomponentBuilder(Class<?> builderClass) {
        Provider<SubcomponentBuilder> provider = subcomponentBuilders.get(builderClass);
        if (provider == null) {
            throw new IllegalArgumentException("Unknown subcomponent builder class: " + builderClass);
        }
        return provider.get();
    }

    /**
     * issue 43b: a CMS checkout screen's content was cleared (CmsFragment.onDismiss): nothing to do
     * until it is shown again.
     */
    @Override
    public void onReady() {
    }

    /** issue 43b: a CMS checkout screen shows content (CmsFragment.onClear): the loading panel goes. */
    @Override
    public void onFinished() {
        hideProgress();
    }

    private void injectDependencies() {
        ((CheckoutSubcomponent.Builder) ((SubcomponentBuilderProvider) getApplication()).getSubcomponentBuilder(CheckoutSubcomponent.Builder.class))
                .activityModule2(new ActivityModule2(this))
                .priceAdapterModule(new PriceAdapterModule(this))
                .build()
                .inject(this);
    }
}
