/*
 * Stores the given navigator directly in the fragment's checkoutNavigator field, which must stay
 * reachable from this package.
 */
package com.evtetra.v2.pdp.compose;

import navigation.Navigator2;

public final class ComposeProductDetailFragmentBinder {
    public static void setPresenter(ComposeProductDetailFragment fragment, Navigator2 navigator) {
        fragment.checkoutNavigator = navigator;
    }
}
