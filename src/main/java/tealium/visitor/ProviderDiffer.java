package tealium.visitor;

/**
 * Computes the differences between two {@link mq0.ProfileList}s of {@link mq0.ProviderEntry}s.
 */
final class ProviderDiffer extends BaseListDiffer<nq0.ProviderChangeListener, mq0.ProviderEntry> {

    public ProviderDiffer(mq0.ProfileList<mq0.ProviderEntry> previous, mq0.ProfileList<mq0.ProviderEntry> current) {
        super(nq0.ProviderChangeListener.class, previous, current);
    }

    /**
     * Calls listener.onProviderChanged for removals as (old, null), then for changes as (previous, current), then
     * for additions as (null, new). The previous version is looked up again by getId().
     */
    @Override
    public void dispatch(nq0.ProviderChangeListener listener) {
        if (getRemoved() != null) {
            for (mq0.ProviderEntry removed : getRemoved()) {
                listener.onProviderChanged(removed, null);
            }
        }

        if (getChanged() != null) {
            for (mq0.ProviderEntry changed : getChanged()) {
                listener.onProviderChanged(getPrevious().get(changed.getId()), changed);
            }
        }

        if (getAdded() != null) {
            for (mq0.ProviderEntry added : getAdded()) {
                listener.onProviderChanged(null, added);
            }
        }
    }
}
