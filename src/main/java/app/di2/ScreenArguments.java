package app.di2;

import android.os.Bundle;

import com.evtetra.common.di.ScreenScope;

/**
 * Carries per-screen values into the graph through scoped getters.
 */
public class ScreenArguments {
    private final String screenId;
    private Bundle bundle;
    private androidx.lifecycle.q_2 lifecycleOwner;
    private androidx.fragment.app.o_2 fragmentManager;

    public ScreenArguments(String screenId, Bundle bundle, androidx.lifecycle.q_2 lifecycleOwner, androidx.fragment.app.o_2 fragmentManager) {
        this.screenId = screenId;
        // A null bundle becomes an empty one, so getBundle never returns null after this
        // constructor.
        this.bundle = bundle != null ? bundle : new Bundle();
        this.lifecycleOwner = lifecycleOwner;
        this.fragmentManager = fragmentManager;
    }

    @ScreenScope
    Bundle getBundle() {
        return bundle;
    }

    @ScreenScope
    androidx.fragment.app.o_2 getFragmentManager() {
        return fragmentManager;
    }

    @ScreenScope
    String getScreenId() {
        return screenId;
    }

    @ScreenScope
    androidx.lifecycle.q_2 getLifecycleOwner() {
        return lifecycleOwner;
    }

    /**
     * Leaves bundle, lifecycle owner and fragment manager null; the matching factories then throw
     * NullPointerException when asked for them.
     */
    public ScreenArguments(String screenId) {
        this.screenId = screenId;
    }
}
