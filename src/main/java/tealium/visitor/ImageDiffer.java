package tealium.visitor;

/**
 * Computes the differences between two {@link mq0.ProfileList}s of {@link mq0.ImageEntry}s.
 */
final class ImageDiffer extends BaseListDiffer<nq0.ImageChangeListener, mq0.ImageEntry> {

    public ImageDiffer(mq0.ProfileList<mq0.ImageEntry> previous, mq0.ProfileList<mq0.ImageEntry> current) {
        super(nq0.ImageChangeListener.class, previous, current);
    }

    /**
     * Calls listener.onImageChanged for removals as (old, null), then for changes as (previous, current), then
     * for additions as (null, new). The previous version is looked up again by getId().
     */
    @Override
    public void dispatch(nq0.ImageChangeListener listener) {
        if (getRemoved() != null) {
            for (mq0.ImageEntry removed : getRemoved()) {
                listener.onImageChanged(removed, null);
            }
        }

        if (getChanged() != null) {
            for (mq0.ImageEntry changed : getChanged()) {
                listener.onImageChanged(getPrevious().get(changed.getId()), changed);
            }
        }

        if (getAdded() != null) {
            for (mq0.ImageEntry added : getAdded()) {
                listener.onImageChanged(null, added);
            }
        }
    }
}
