/*
 * Forwards sticky-item registration and removal to a shared StickyManager, keyed by the subclass's
 * getPosition.
 */
package sticky;

public abstract class BaseStickyBinding implements StickyBinding {
    private final StickyManager manager;

    public BaseStickyBinding(StickyManager manager) {
        this.manager = manager;
    }

    @Override
    public void setStickyItem(TranslatableItem listener) {
        manager.setStickyItem(getPosition(), listener);
    }

    @Override
    public void detach() {
        manager.removeAt(getPosition());
    }
}
