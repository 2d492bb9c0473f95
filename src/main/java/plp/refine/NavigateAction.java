/*
 * Click handler that, on every click, posts a NavigationStateHolder wrapping the navigation state
 * fixed at construction onto the event bus, so subscribers to that type can react.
 */
package plp.refine;

import app.module.ClickListener;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.evtetra.common.model.bo.productlist.NavigationState;

import org.greenrobot.eventbus.EventBus;

@AutoFactory
final class NavigateAction implements ClickListener {
    private final EventBus eventBus;
    private final NavigationState navigationState;

    NavigateAction(@Provided EventBus eventBus, NavigationState navigationState) {
        this.eventBus = eventBus;
        this.navigationState = navigationState;
    }

    @Override
    public void onClick() {
        eventBus.post(new NavigationStateHolder(navigationState));
    }
}
