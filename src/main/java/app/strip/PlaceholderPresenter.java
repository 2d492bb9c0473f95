/*
 * Presenter for the placeholder strip, built on ScrollStickyBinding with a StickyManager. Its
 * refresh, start and stop hooks do nothing, attach and detach only defer to the superclass, and it
 * reports a fixed position.
 */
package app.strip;

import app.module.ExtensionRegistry;
import app.module.ModuleDataHolder;
import sticky.ScrollStickyBinding;
import sticky.StickyManager;
import sticky.StickyTarget;

class PlaceholderPresenter extends ScrollStickyBinding implements ModuleDataHolder, StickyTarget {
    /**
     * Set by PlaceholderAttacher.bind, and null before that.
     */
    PlaceholderView view;

    PlaceholderPresenter(StickyManager stickyManager) {
        super(stickyManager);
    }

    @Override
    public void onAttach(ExtensionRegistry registry) {
        super.onAttach(registry);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void refresh() {

    }

    /**
     * Always 1, whatever the presenter's actual place in the list.
     */
    @Override
    public int getPosition() {
        return 1;
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {

    }
}
