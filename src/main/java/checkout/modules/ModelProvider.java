/*
 * Dagger Factory that returns a new ContentModel.Builder on every get() or create() call. The
 * nested holder class creates the single factory instance lazily, on the first getInstance().
 */
package checkout.modules;

import dagger.internal.Factory;

public final class ModelProvider implements Factory<ContentModel.Builder> {

    public static ModelProvider getInstance() {
        return InstanceHolder.instance;
    }

    public static ContentModel.Builder create() {
        return new ContentModel.Builder();
    }

    @Override
    public ContentModel.Builder get() {
        return create();
    }

    private static final class InstanceHolder {
        static final ModelProvider instance = new ModelProvider();
    }
}
