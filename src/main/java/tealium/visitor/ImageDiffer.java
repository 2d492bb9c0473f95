package tealium.visitor;

/**
 * Computes the differences between two {@link mq0.a_2}s of {@link mq0.h_2}s.
 */
final class ImageDiffer extends BaseListDiffer<nq0.g_2, mq0.h_2> {

    public ImageDiffer(mq0.a_2<mq0.h_2> previous, mq0.a_2<mq0.h_2> current) {
        super(nq0.g_2.class, previous, current);
    }

    /**
     * Calls listener.u for removals as (old, null), then for changes as (previous, current), then
     * for additions as (null, new). The previous version is looked up again by a().
     */
    @Override
    public void dispatch(nq0.g_2 listener) {
        if (getRemoved() != null) {
            for (mq0.h_2 removed : getRemoved()) {
                listener.u(removed, null);
            }
        }

        if (getChanged() != null) {
            for (mq0.h_2 changed : getChanged()) {
                listener.u(getPrevious().h(changed.a()), changed);
            }
        }

        if (getAdded() != null) {
            for (mq0.h_2 added : getAdded()) {
                listener.u(null, added);
            }
        }
    }
}
