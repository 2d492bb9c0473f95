/*
 * Specializes BindingModuleLayout for the onboarding module binding type, and its two-argument
 * constructor allows the layout to be inflated from XML.
 */
package com.evtetra.homepage.modules.onboarding;

import android.content.Context;
import android.util.AttributeSet;

import app.binding2.OnboardingModuleBindingBase;

import com.evtetra.cms.modules.layout.BindingModuleLayout;

public class OnboardingModuleLayout extends BindingModuleLayout<OnboardingModuleBindingBase> {
    public OnboardingModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
