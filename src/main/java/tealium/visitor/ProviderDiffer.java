package tealium.visitor;

/**
 * Computes the differences between two {@link mq0.a_2}s of {@link mq0.b_2}s.
 */
final class ProviderDiffer extends BaseListDiffer<nq0.a_2, mq0.b_2> {

    public ProviderDiffer(mq0.a_2<mq0.b_2> previous, mq0.a_2<mq0.b_2> current) {
        super(nq0.a_2.class, previous, current);
    }

    /**
     * Calls listener.d for removals as (old, null), then for changes as (previous, current), then
     * for additions as (null, new). The previous version is looked up again by a().
     */
    @Override
    public void dispatch(nq0.a_2 listener) {
        if (getRemoved() != null) {
            for (mq0.b_2 removed : getRemoved()) {
                listener.d(removed, null);
            }
        }

        if (getChanged() != null) {
            for (mq0.b_2 changed : getChanged()) {
                listener.d(getPrevious().h(changed.a()), changed);
            }
        }

        if (getAdded() != null) {
            for (mq0.b_2 added : getAdded()) {
                listener.d(null, added);
            }
        }
    }
}
