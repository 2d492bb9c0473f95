/*
 * Dagger factory whose get() returns a new ImageConverter each call; getInstance() returns one
 * shared factory, which the holder class creates on first use.
 */
package app.providers;

public final class ImageConverterProvider implements dagger.internal.Factory<ImageConverter> {
    public static ImageConverterProvider getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static ImageConverter create() {
        return new ImageConverter();
    }

    @Override
    public ImageConverter get() {
        return create();
    }

    private static final class SingletonHolder {
        static final ImageConverterProvider INSTANCE = new ImageConverterProvider();
    }
}
