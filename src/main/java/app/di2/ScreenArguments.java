/*
 * Carries the per-screen values that the screen factories in this package read: a screen id, a
 * Bundle, a lifecycle owner and a Fragment. The getters are package-private, so only code in this
 * package can read them.
 */
package app.di2;

import android.os.Bundle;

import com.evtetra.common.di.ScreenScope;

public class ScreenArguments {
    private final String screenId;
    private Bundle bundle;
    private androidx.lifecycle.LifecycleOwner lifecycleOwner;
    private androidx.fragment.app.Fragment fragmentManager;

    public ScreenArguments(String screenId, Bundle bundle, androidx.lifecycle.LifecycleOwner lifecycleOwner, androidx.fragment.app.Fragment fragmentManager) {
        this.screenId = screenId;
        // An absent bundle becomes an empty Bundle, so getBundle returns non-null for objects
        // built with this constructor.
        this.bundle = bundle != null ? bundle : new Bundle();
        this.lifecycleOwner = lifecycleOwner;
        this.fragmentManager = fragmentManager;
    }

    @ScreenScope
    Bundle getBundle() {
        return bundle;
    }

    @ScreenScope
    androidx.fragment.app.Fragment getFragmentManager() {
        return fragmentManager;
    }

    @ScreenScope
    String getScreenId() {
        return screenId;
    }

    @ScreenScope
    androidx.lifecycle.LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /**
     * Sets only screenId; the other fields keep Java's default of null.
     */
    public ScreenArguments(String screenId) {
        this.screenId = screenId;
    }
}
