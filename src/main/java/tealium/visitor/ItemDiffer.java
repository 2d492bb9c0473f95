package tealium.visitor;

/**
 * Computes the differences between two {@link mq0.a_2}s of {@link mq0.e_2}s.
 */
final class ItemDiffer extends BaseListDiffer<nq0.d_2, mq0.e_2> {

    public ItemDiffer(mq0.a_2<mq0.e_2> previous, mq0.a_2<mq0.e_2> current) {
        super(nq0.d_2.class, previous, current);
    }

    /**
     * Calls listener.e for removals as (old, null), then for changes as (previous, current), then
     * for additions as (null, new). The previous version is looked up again by a().
     */
    @Override
    public void dispatch(nq0.d_2 listener) {
        if (getRemoved() != null) {
            for (mq0.e_2 removed : getRemoved()) {
                listener.e(removed, null);
            }
        }

        if (getChanged() != null) {
            for (mq0.e_2 changed : getChanged()) {
                listener.e(getPrevious().h(changed.a()), changed);
            }
        }

        if (getAdded() != null) {
            for (mq0.e_2 added : getAdded()) {
                listener.e(null, added);
            }
        }
    }
}
