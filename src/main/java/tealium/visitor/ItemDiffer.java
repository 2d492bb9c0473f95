package tealium.visitor;

/**
 * Computes the differences between two {@link mq0.ProfileList}s of {@link mq0.ItemEntry}s.
 */
final class ItemDiffer extends BaseListDiffer<nq0.ItemChangeListener, mq0.ItemEntry> {

    public ItemDiffer(mq0.ProfileList<mq0.ItemEntry> previous, mq0.ProfileList<mq0.ItemEntry> current) {
        super(nq0.ItemChangeListener.class, previous, current);
    }

    /**
     * Calls listener.onItemChanged for removals as (old, null), then for changes as (previous, current), then
     * for additions as (null, new). The previous version is looked up again by getId().
     */
    @Override
    public void dispatch(nq0.ItemChangeListener listener) {
        if (getRemoved() != null) {
            for (mq0.ItemEntry removed : getRemoved()) {
                listener.onItemChanged(removed, null);
            }
        }

        if (getChanged() != null) {
            for (mq0.ItemEntry changed : getChanged()) {
                listener.onItemChanged(getPrevious().get(changed.getId()), changed);
            }
        }

        if (getAdded() != null) {
            for (mq0.ItemEntry added : getAdded()) {
                listener.onItemChanged(null, added);
            }
        }
    }
}
