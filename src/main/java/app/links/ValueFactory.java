/*
 * Stateless factory for GroupProduct; getInstance() returns one shared factory, while every get()
 * or create() builds a new product.
 */
package app.links;

public final class ValueFactory implements dagger.internal.Factory<GroupProduct> {
    private static final class Holder {
        static final ValueFactory INSTANCE = new ValueFactory();
    }

    @Override
    public GroupProduct get() {
        return create();
    }

    public static ValueFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static GroupProduct create() {
        return new GroupProduct();
    }

}
