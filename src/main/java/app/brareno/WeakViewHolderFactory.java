/*
 * Dagger factory with no dependencies whose get() returns a new WeakViewHolder on every call; the
 * shared factory instance is created lazily by the nested holder class on the first getInstance()
 * call.
 */
package app.brareno;

import dagger.internal.Factory;

public final class WeakViewHolderFactory implements Factory<WeakViewHolder> {
    public WeakViewHolderFactory() {
    }

    public static WeakViewHolderFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static WeakViewHolder newInstance() {
        return new WeakViewHolder();
    }

    @Override
    public WeakViewHolder get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        static final WeakViewHolderFactory INSTANCE = new WeakViewHolderFactory();
    }
}
