/*
 * Dagger factory building a ChannelsToolbarController from a Context, a ConstraintLayout and a
 * Toolbar, each drawn from its own provider on every get, so each call constructs a new controller
 * around the objects those providers return.
 */
package app.factory.sales;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HeaderViewFactory implements Factory<ChannelsToolbarController> {
    private final Provider<Context> contextSource;

    private final Provider<ConstraintLayout> layoutSource;

    private final Provider<Toolbar> toolbarSource;

    private HeaderViewFactory(Provider<Context> contextSource, Provider<ConstraintLayout> layoutSource,
            Provider<Toolbar> toolbarSource) {
        this.contextSource = contextSource;
        this.layoutSource = layoutSource;
        this.toolbarSource = toolbarSource;
    }

    public static HeaderViewFactory create(Provider<Context> contextSource,
            Provider<ConstraintLayout> layoutSource, Provider<Toolbar> toolbarSource) {
        return new HeaderViewFactory(contextSource, layoutSource, toolbarSource);
    }

    /**
     * Arguments reach the constructor in the same order, context, layout, toolbar; newInstance can
     * be called directly when all three objects are already at hand.
     */
    public static ChannelsToolbarController newInstance(Context context, ConstraintLayout layout,
            Toolbar toolbar) {
        return new ChannelsToolbarController(context, layout, toolbar);
    }

    @Override
    public ChannelsToolbarController get() {
        return newInstance(contextSource.get(), layoutSource.get(), toolbarSource.get());
    }
}
