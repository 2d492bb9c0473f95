package tealium.visitor;

/**
 * Computes the differences between two {@link mq0.a_2}s of {@link mq0.f_2}s.
 */
final class OfferDiffer extends BaseListDiffer<nq0.e_2, mq0.f_2> {

    public OfferDiffer(mq0.a_2<mq0.f_2> previous, mq0.a_2<mq0.f_2> current) {
        super(nq0.e_2.class, previous, current);
    }

    /**
     * Calls listener.r for removals as (old, null), then for changes as (previous, current), then
     * for additions as (null, new). The previous version is looked up again by a().
     */
    @Override
    public void dispatch(nq0.e_2 listener) {
        if (getRemoved() != null) {
            for (mq0.f_2 removed : getRemoved()) {
                listener.r(removed, null);
            }
        }

        if (getChanged() != null) {
            for (mq0.f_2 changed : getChanged()) {
                listener.r(getPrevious().h(changed.a()), changed);
            }
        }

        if (getAdded() != null) {
            for (mq0.f_2 added : getAdded()) {
                listener.r(null, added);
            }
        }
    }
}
