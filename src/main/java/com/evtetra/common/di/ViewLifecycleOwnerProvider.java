/*
 * Wraps a Fragment and looks up its view lifecycle owner only on each getLifecycleOwner call, so
 * the wrapper can exist before the view does. AndroidX throws IllegalStateException from that call
 * while the fragment has no view.
 */
package com.evtetra.common.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

public class ViewLifecycleOwnerProvider{
    private final Fragment fragment;

    public ViewLifecycleOwnerProvider(Fragment fragment){
        this.fragment = fragment;
    }
    public LifecycleOwner getLifecycleOwner() {
        return fragment.getViewLifecycleOwner();
    }
}
