/*
 * Links the injected presenter and text view to each other, registers them with the shared binder
 * and the lifecycle registry, and returns the view. Every bind reuses the same two instances.
 */
package search.messaging;

import app.layout.LifecycleAware;
import app.layout.ModuleCallbacks;
import app.module.ViewBinder;

public class MessagingViewFactory implements ViewBinder<SearchMessagingView, SearchMessagingModule> {
    private final DidYouMeanPresenterImpl presenter;
    private final DidYouMeanTextView view;

    MessagingViewFactory(DidYouMeanPresenterImpl presenter, DidYouMeanTextView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public SearchMessagingView bind(SearchMessagingModule model, long id) {
        DidYouMeanTextView view = this.view;
        DidYouMeanPresenterImpl presenter = this.presenter;

        // The listener must be set before bindView runs, because bindView calls listener.refresh.
        view.listener = presenter;
        presenter.view = view;

        ModuleCallbacks.binder.bind(view, id);
        LifecycleAware.registry.register(this.view, this.presenter);
        return this.view;
    }
}
