package tealium.visitor;

/**
 * Computes the differences between two {@link mq0.a_2}s of {@link mq0.c_2}s.
 */
final class ProductDiffer extends BaseListDiffer<nq0.b_2, mq0.c_2> {

    public ProductDiffer(mq0.a_2<mq0.c_2> previous, mq0.a_2<mq0.c_2> current) {
        super(nq0.b_2.class, previous, current);
    }

    /**
     * Calls listener.m for removals as (old, null), then for changes as (previous, current), then
     * for additions as (null, new). The previous version is looked up again by a().
     */
    @Override
    public void dispatch(nq0.b_2 listener) {
        if (getRemoved() != null) {
            for (mq0.c_2 removed : getRemoved()) {
                listener.m(removed, null);
            }
        }

        if (getChanged() != null) {
            for (mq0.c_2 changed : getChanged()) {
                listener.m(getPrevious().h(changed.a()), changed);
            }
        }

        if (getAdded() != null) {
            for (mq0.c_2 added : getAdded()) {
                listener.m(null, added);
            }
        }
    }
}
