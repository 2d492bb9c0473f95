package com.evtetra.v2.checkout.activity;

import android.os.Bundle;

import app.di.ActivityModule2;
import app.di.CheckoutSubcomponent;
import app.di.PriceAdapterModule;

import com.evtetra.common.di.SubcomponentBuilderProvider;
import app.alarms.BaseActivity;

import com.evtetra.R;

/**
 * Host of the checkout flow. Its starters name the screen with "TARGET_DESCRIPTOR" (the target
 * descriptors of CheckoutNavigator, together with that screen's extras) or with
 * "NAVIGATION_DESCRIPTOR_KEY" (deep links, with the link as the intent data); inside this activity
 * CheckoutNavigator shows each checkout screen in place, and the activity answers its starter
 * through setResult.
 */
public class CheckoutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, as on the home page, so the base class finds its
        // injected helpers.
        injectDependencies();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checkout_activity);
    }

    private void injectDependencies() {
        ((CheckoutSubcomponent.Builder) ((SubcomponentBuilderProvider) getApplication()).getSubcomponentBuilder(CheckoutSubcomponent.Builder.class))
                .activityModule2(new ActivityModule2(this))
                .priceAdapterModule(new PriceAdapterModule(this))
                .build()
                .inject(this);
    }
}
