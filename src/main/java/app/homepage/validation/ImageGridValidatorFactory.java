/*
 * dagger Factory for ImageGridValidator; get() never caches and always returns the result of a
 * fresh create().
 */
package app.homepage.validation;

import dagger.internal.Factory;

public final class ImageGridValidatorFactory implements Factory<ImageGridValidator> {
    /**
     * Lazy holder: the shared factory is created when this class is first touched by
     * getInstance().
     */
    private static final class InstanceHolder {
        static final ImageGridValidatorFactory instance = new ImageGridValidatorFactory();
    }

    public static ImageGridValidatorFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static ImageGridValidator create() {
        return new ImageGridValidator();
    }

    @Override
    public ImageGridValidator get() {
        return create();
    }
}
