package tealium.visitor;

/**
 * Computes the differences between two {@link mq0.ProfileList}s of {@link mq0.ProductEntry}s.
 */
final class ProductDiffer extends BaseListDiffer<nq0.ProductChangeListener, mq0.ProductEntry> {

    public ProductDiffer(mq0.ProfileList<mq0.ProductEntry> previous, mq0.ProfileList<mq0.ProductEntry> current) {
        super(nq0.ProductChangeListener.class, previous, current);
    }

    /**
     * Calls listener.onProductChanged for removals as (old, null), then for changes as (previous, current), then
     * for additions as (null, new). The previous version is looked up again by getId().
     */
    @Override
    public void dispatch(nq0.ProductChangeListener listener) {
        if (getRemoved() != null) {
            for (mq0.ProductEntry removed : getRemoved()) {
                listener.onProductChanged(removed, null);
            }
        }

        if (getChanged() != null) {
            for (mq0.ProductEntry changed : getChanged()) {
                listener.onProductChanged(getPrevious().get(changed.getId()), changed);
            }
        }

        if (getAdded() != null) {
            for (mq0.ProductEntry added : getAdded()) {
                listener.onProductChanged(null, added);
            }
        }
    }
}
