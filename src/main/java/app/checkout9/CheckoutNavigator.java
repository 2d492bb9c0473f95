/*
 * Wraps another Navigator and may send a request to descriptor 9 instead of its target. navigate
 * reads the tracker's current value, turns it into a reroute decision through evaluateTarget and
 * shouldSkipDescriptor, and navigateTo then either forwards the request unchanged or reroutes it.
 * dismiss and navigateToDescriptor pass straight through.
 */
package app.checkout9;

import android.os.Bundle;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;

import java.util.HashSet;
import java.util.Set;

import m10.Navigator;
import authentication.AuthenticationObservable;
import logging.Logger2;

public class CheckoutNavigator implements Navigator {

    private Navigator navigator;
    /**
     * Targets that may be rerouted; only 3 is listed.
     */
    private Set<Integer> skippedDescriptors = new HashSet<Integer>(){{
        add(3);}};
    private final AuthenticationObservable tracker;
    private Storage<CheckoutBO> checkoutStorage;

    public CheckoutNavigator(AuthenticationObservable tracker, Navigator navigator, Storage<CheckoutBO> checkoutStorage) {
        this.tracker = tracker;
        this.navigator = navigator;
        this.checkoutStorage = checkoutStorage;
    }

    @Override
    public void dismiss() {
        navigator.dismiss();
    }

    @Override
    public void navigate(int target, Bundle bundle) {
        // The subscription is disposed as soon as subscribe returns, so only a value the tracker
        // emits during subscribe leads to navigation; errors go to Logger2.e.
        tracker.observe()
                .map(delinquent -> evaluateTarget(target, delinquent))
                .subscribe(delinquent -> navigateTo(bundle, target, delinquent), Logger2::e).dispose();
    }

    @Override
    public void navigateToDescriptor(int i) {
        navigate(i, new Bundle());
    }

    /**
     * The Boolean received here is the reroute decision from evaluateTarget, not the tracker value
     * itself.
     */
    private void navigateTo(Bundle bundle, int target, Boolean delinquent) throws Exception {
        if (delinquent) {
            // go to descriptor 9 instead, keeping the requested target in the bundle
            bundle.putInt("TARGET_DESCRIPTOR", target);
            this.navigator.navigate(9, bundle);
        } else {
            this.navigator.navigate(target, bundle);
        }
    }

    private Boolean evaluateTarget(int target, Boolean delinquent) throws Exception {
        boolean evaluation = shouldSkipDescriptor(delinquent, target);
        return evaluation;
    }

    /**
     * Example: tracker false, target 3 and not a guest checkout give true, so 3 goes to 9; a
     * tracker value of true, a guest checkout or target 5 each give false.
     */
    private boolean shouldSkipDescriptor(boolean delinquent, int target) {
        return !delinquent && skippedDescriptors.contains(target) && !checkoutStorage.get().isGuestCheckout;
    }
}
