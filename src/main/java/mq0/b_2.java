package mq0;

/**
 * The entries of one of a visitor profile's lists (oq0.b_2), compared by tealium.visitor.ProviderDiffer.
 * Only the id is known from the callers; what else an entry holds comes with the profile's parser,
 * which is not written yet.
 */
public abstract class b_2 extends d_2 {

    protected b_2(String id) {
        super(id);
    }
}
