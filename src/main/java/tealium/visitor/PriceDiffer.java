package tealium.visitor;

/**
 * Computes the differences between two {@link mq0.a_2}s of {@link mq0.g_2}s.
 */
final class PriceDiffer extends BaseListDiffer<nq0.f_2, mq0.g_2> {

    public PriceDiffer(mq0.a_2<mq0.g_2> previous, mq0.a_2<mq0.g_2> current) {
        super(nq0.f_2.class, previous, current);
    }

    /**
     * Calls listener.s for removals as (old, null), then for changes as (previous, current), then
     * for additions as (null, new). The previous version is looked up again by a().
     */
    @Override
    public void dispatch(nq0.f_2 listener) {
        if (getRemoved() != null) {
            for (mq0.g_2 removed : getRemoved()) {
                listener.s(removed, null);
            }
        }

        if (getChanged() != null) {
            for (mq0.g_2 changed : getChanged()) {
                listener.s(getPrevious().h(changed.a()), changed);
            }
        }

        if (getAdded() != null) {
            for (mq0.g_2 added : getAdded()) {
                listener.s(null, added);
            }
        }
    }
}
