/*
 * Dagger factory for HeaderDecoration that takes a provider of the whole Decorator set. Each get
 * fetches the set and wraps it in a new HeaderDecoration, which walks it in the set's own order
 * for offsets and painting.
 */
package app.decorations;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HeaderDecorationFactory implements Factory<HeaderDecoration> {
    private final Provider<Set<HeaderDecoration.Decorator>> setProvider;

    private HeaderDecorationFactory(Provider<Set<HeaderDecoration.Decorator>> setProvider) {
        this.setProvider = setProvider;
    }

    public static HeaderDecorationFactory create(Provider<Set<HeaderDecoration.Decorator>> setProvider) {
        return new HeaderDecorationFactory(setProvider);
    }

    public static HeaderDecoration newInstance(Set<HeaderDecoration.Decorator> set) {
        return new HeaderDecoration(set);
    }

    @Override
    public HeaderDecoration get() {
        return newInstance(this.setProvider.get());
    }
}
