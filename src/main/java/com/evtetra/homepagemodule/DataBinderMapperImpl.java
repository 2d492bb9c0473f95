/*
 * Maps the homepage module's data-binding layouts to their generated binding classes. layoutIds
 * turns a layout resource id into a local case number from 1 to 10. getDataBinder then uses the
 * view's tag to choose the binding class, including a second variant for two layouts.
 * LayoutIdLookup works the other way, from tag to resource id. Layouts not found here resolve to
 * null or 0. The dependency list names the other modules' mappers that can be asked instead.
 */
package com.evtetra.homepagemodule;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The initial capacity of 10 matches the ten entries added below.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(10);

    static {
        // The local numbers from 1 to 10 are the case labels used in getDataBinder. A resource id
        // not in the map returns 0, which means it does not belong to this module.
        layoutIds.put(app.res.ids.OnboardingIds.firstResId, 1);
        layoutIds.put(app.res.ids.OnboardingIds.secondResId, 2);
        layoutIds.put(app.res.ids.OnboardingIds.thirdResId, 3);
        layoutIds.put(app.res.ids.OnboardingIds.fourthResId, 4);
        layoutIds.put(app.res.ids.OnboardingIds.fifthResId, 5);
        layoutIds.put(app.res.ids.OnboardingIds.sixthResId, 6);
        layoutIds.put(app.res.ids.OnboardingIds.seventhResId, 7);
        layoutIds.put(app.res.ids.OnboardingIds.eighthResId, 8);
        layoutIds.put(app.res.ids.OnboardingIds.ninthResId, 9);
        layoutIds.put(app.res.ids.OnboardingIds.tenthResId, 10);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list holds five new mapper instances, created again on each call. The domain and
        // featureintegrations mappers each list the base adapters mapper again themselves.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.evtetra.analytics.DataBinderMapperImpl());
        result.add(new com.evtetra.cms.DataBinderMapperImpl());
        result.add(new com.evtetra.domain.DataBinderMapperImpl());
        result.add(new com.evtetra.featureintegrations.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // Zero means the layout is not one of this module's, so the method skips to returning
        // null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A registered layout whose view has no tag fails with a RuntimeException.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                // Each case either returns a binding or throws. Because the map only holds the
                // numbers 1 to 10, the switch never falls through to the final null for a
                // registered layout.
                switch(localizedLayoutId) {
                    case  1: {
                        // A string literal's equals handles tags that are not strings: a
                        // non-string tag never matches, so it ends in the
                        // IllegalArgumentException.
                        if ("layout/account_group_header_0".equals(tag)) {
                            return new app.binding2.AccountGroupModuleBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for account_group_header is invalid. Received: " + tag);
                    }
                    case  2: {
                        if ("layout/account_group_item_0".equals(tag)) {
                            return new app.binding2.AccountItemModuleBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for account_group_item is invalid. Received: " + tag);
                    }
                    case  3: {
                        if ("layout/copyright_module_view_0".equals(tag)) {
                            return new app.binding2.CopyrightModuleBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for copyright_module_view is invalid. Received: " + tag);
                    }
                    case  4: {
                        if ("layout/module_view_onboarding_0".equals(tag)) {
                            return new app.binding2.OnboardingModuleBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for module_view_onboarding is invalid. Received: " + tag);
                    }
                    case  5: {
                        // Two tags share case 5. For example, "layout-w768dp/onboarding_page_1_0"
                        // fails this test and passes the next, which gives
                        // OnboardingPageTwoAltBinding.
                        if ("layout/onboarding_page_1_0".equals(tag)) {
                            return new app.binding2.OnboardingPageTwoBinding(bindingComponent, view);
                        }
                        if ("layout-w768dp/onboarding_page_1_0".equals(tag)) {
                            return new app.binding2.OnboardingPageTwoAltBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for onboarding_page_1 is invalid. Received: " + tag);
                    }
                    case  6: {
                        // Case 6 also takes either tag: the plain tag gives
                        // OnboardingPageOneBinding, and the w768dp tag gives
                        // ActionPanelBindingImpl.
                        if ("layout/onboarding_page_2_0".equals(tag)) {
                            return new app.binding2.OnboardingPageOneBinding(bindingComponent, view);
                        }
                        if ("layout-w768dp/onboarding_page_2_0".equals(tag)) {
                            return new app.binding2.ActionPanelBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for onboarding_page_2 is invalid. Received: " + tag);
                    }
                    case  7: {
                        if ("layout/shop_by_category_header_0".equals(tag)) {
                            return new app.binding2.SingleTextBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for shop_by_category_header is invalid. Received: " + tag);
                    }
                    case  8: {
                        if ("layout/shop_by_category_item_ab_variant_0".equals(tag)) {
                            return new app.binding2.CardItemBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for shop_by_category_item_ab_variant is invalid. Received: " + tag);
                    }
                    case  9: {
                        if ("layout/shop_category_ab_variant_layout_0".equals(tag)) {
                            return new app.binding2.ShopByCategoryModuleBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for shop_category_ab_variant_layout is invalid. Received: " + tag);
                    }
                    case  10: {
                        if ("layout/shop_category_item_0".equals(tag)) {
                            return new app.binding2.CategoryItemBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for shop_category_item is invalid. Received: " + tag);
                    }
                }
            }
        }
        // Reached only for layouts not registered here.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag of the first view is checked only for a registered layout; a missing tag
            // throws.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // None of this module's layouts is handled as a multi-view binding, so null is returned
        // even after the tag check passes.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Both variants of a layout map to the same resource id. For example,
        // "layout/onboarding_page_2_0" and "layout-w768dp/onboarding_page_2_0" both return
        // sixthResId. An unknown tag gives 0.
        Integer tmpVal = LayoutIdLookup.tagIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /** This module's layouts bind no variables of their own; 0 is the id every binding has for all of its variables. */
    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }

    private static class LayoutIdLookup {
        /**
         * Tags are grouped in a nested class so the table is built only when getLayoutId first
         * uses it. The capacity of 12 matches the twelve tags added below.
         */
        static final HashMap<String, Integer> tagIds = new HashMap<String, Integer>(12);

        static {
            tagIds.put("layout/account_group_header_0", app.res.ids.OnboardingIds.firstResId);
            tagIds.put("layout/account_group_item_0", app.res.ids.OnboardingIds.secondResId);
            tagIds.put("layout/copyright_module_view_0", app.res.ids.OnboardingIds.thirdResId);
            tagIds.put("layout/module_view_onboarding_0", app.res.ids.OnboardingIds.fourthResId);
            tagIds.put("layout/onboarding_page_1_0", app.res.ids.OnboardingIds.fifthResId);
            // Both variants of onboarding_page_1 map to fifthResId, which matches the two tags
            // that case 5 accepts.
            tagIds.put("layout-w768dp/onboarding_page_1_0", app.res.ids.OnboardingIds.fifthResId);
            tagIds.put("layout/onboarding_page_2_0", app.res.ids.OnboardingIds.sixthResId);
            tagIds.put("layout-w768dp/onboarding_page_2_0", app.res.ids.OnboardingIds.sixthResId);
            tagIds.put("layout/shop_by_category_header_0", app.res.ids.OnboardingIds.seventhResId);
            tagIds.put("layout/shop_by_category_item_ab_variant_0", app.res.ids.OnboardingIds.eighthResId);
            tagIds.put("layout/shop_category_ab_variant_layout_0", app.res.ids.OnboardingIds.ninthResId);
            tagIds.put("layout/shop_category_item_0", app.res.ids.OnboardingIds.tenthResId);
        }
    }
}
