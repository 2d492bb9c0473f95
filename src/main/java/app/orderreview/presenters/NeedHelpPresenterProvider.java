/*
 * Factory that creates a new NeedHelpPresenter on each get from a Context provider and a bus
 * provider; newInstance builds one from values the caller already holds.
 */
package app.orderreview.presenters;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import org.greenrobot.eventbus.EventBus;

public final class NeedHelpPresenterProvider implements Factory<NeedHelpPresenter> {
    private final Provider<Context> context;

    private final Provider<EventBus> router;

    private NeedHelpPresenterProvider(Provider<Context> context, Provider<EventBus> router) {
        this.context = context;
        this.router = router;
    }

    public static NeedHelpPresenterProvider create(Provider<Context> context, Provider<EventBus> router) {
        return new NeedHelpPresenterProvider(context, router);
    }

    public static NeedHelpPresenter newInstance(Context context, EventBus router) {
        return new NeedHelpPresenter(context, router);
    }

    @Override
    public NeedHelpPresenter get() {
        // Resolves context first, then bus, matching the presenter constructor's parameter order.
        return newInstance(this.context.get(), this.router.get());
    }
}
