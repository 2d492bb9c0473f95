package mq0;

/**
 * The entries of one of a visitor profile's lists (oq0.VisitorProfile), compared by tealium.visitor.OfferDiffer.
 * Only the id is known from the callers; what else an entry holds comes with the profile's parser,
 * which is not written yet.
 */
public abstract class OfferEntry extends ProfileEntry {

    protected OfferEntry(String id) {
        super(id);
    }
}
