/*
 * Stateless factory whose one shared instance is created lazily by the holder-class idiom; every
 * get or newView call returns a new TextModuleView.
 */
package cms.modules.text;

import dagger.internal.Factory;

public final class TextModuleViewFactory implements Factory<TextModuleView> {

    public static TextModuleViewFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static TextModuleView newView() {
        return new TextModuleView();
    }

    @Override
    public TextModuleView get() {
        return newView();
    }

    private static final class SingletonHolder {
        static final TextModuleViewFactory INSTANCE = new TextModuleViewFactory();
    }
}
