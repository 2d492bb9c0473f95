package tealium.visitor;

/**
 * Computes the differences between two {@link mq0.ProfileList}s of {@link mq0.PriceEntry}s.
 */
final class PriceDiffer extends BaseListDiffer<nq0.PriceChangeListener, mq0.PriceEntry> {

    public PriceDiffer(mq0.ProfileList<mq0.PriceEntry> previous, mq0.ProfileList<mq0.PriceEntry> current) {
        super(nq0.PriceChangeListener.class, previous, current);
    }

    /**
     * Calls listener.onPriceChanged for removals as (old, null), then for changes as (previous, current), then
     * for additions as (null, new). The previous version is looked up again by getId().
     */
    @Override
    public void dispatch(nq0.PriceChangeListener listener) {
        if (getRemoved() != null) {
            for (mq0.PriceEntry removed : getRemoved()) {
                listener.onPriceChanged(removed, null);
            }
        }

        if (getChanged() != null) {
            for (mq0.PriceEntry changed : getChanged()) {
                listener.onPriceChanged(getPrevious().get(changed.getId()), changed);
            }
        }

        if (getAdded() != null) {
            for (mq0.PriceEntry added : getAdded()) {
                listener.onPriceChanged(null, added);
            }
        }
    }
}
