/*
 * Wraps a binder taken from a provider in a new ReturnPolicyModuleBinder.ReturnPolicyViewHolder.
 * Each get() resolves the binder again before wrapping it. newInstance does the same for a binder
 * the caller already holds.
 */
package com.evtetra.productdetail.modules.returnpolicy;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReturnPolicyProviderFactory implements Factory<ReturnPolicyModuleBinder.ReturnPolicyViewHolder> {

    private final Provider<ReturnPolicyModuleBinder> binderProvider;

    private ReturnPolicyProviderFactory(Provider<ReturnPolicyModuleBinder> binderProvider) {
        this.binderProvider = binderProvider;
    }

    @Override
    public ReturnPolicyModuleBinder.ReturnPolicyViewHolder get() {
        return newInstance(binderProvider.get());
    }

    public static ReturnPolicyProviderFactory create(Provider<ReturnPolicyModuleBinder> binderProvider) {
        return new ReturnPolicyProviderFactory(binderProvider);
    }

    public static ReturnPolicyModuleBinder.ReturnPolicyViewHolder newInstance(ReturnPolicyModuleBinder returnPolicyModuleBinder) {
        return new ReturnPolicyModuleBinder.ReturnPolicyViewHolder(returnPolicyModuleBinder);
    }
}
