package mq0;

/**
 * The entries of one of a visitor profile's lists (oq0.VisitorProfile), compared by tealium.visitor.ProductDiffer.
 * Only the id is known from the callers; what else an entry holds comes with the profile's parser,
 * which is not written yet.
 */
public abstract class ProductEntry extends ProfileEntry {

    protected ProductEntry(String id) {
        super(id);
    }
}
