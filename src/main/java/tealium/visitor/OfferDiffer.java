package tealium.visitor;

/**
 * Computes the differences between two {@link mq0.ProfileList}s of {@link mq0.OfferEntry}s.
 */
final class OfferDiffer extends BaseListDiffer<nq0.OfferChangeListener, mq0.OfferEntry> {

    public OfferDiffer(mq0.ProfileList<mq0.OfferEntry> previous, mq0.ProfileList<mq0.OfferEntry> current) {
        super(nq0.OfferChangeListener.class, previous, current);
    }

    /**
     * Calls listener.onOfferChanged for removals as (old, null), then for changes as (previous, current), then
     * for additions as (null, new). The previous version is looked up again by getId().
     */
    @Override
    public void dispatch(nq0.OfferChangeListener listener) {
        if (getRemoved() != null) {
            for (mq0.OfferEntry removed : getRemoved()) {
                listener.onOfferChanged(removed, null);
            }
        }

        if (getChanged() != null) {
            for (mq0.OfferEntry changed : getChanged()) {
                listener.onOfferChanged(getPrevious().get(changed.getId()), changed);
            }
        }

        if (getAdded() != null) {
            for (mq0.OfferEntry added : getAdded()) {
                listener.onOfferChanged(null, added);
            }
        }
    }
}
