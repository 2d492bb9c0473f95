/*
 * Dagger factory for TextPairBuilder: create returns one shared factory from InstanceHolder, and
 * each get call returns a new builder through newInstance.
 */
package pairbuilder;

import dagger.internal.Factory;

public final class TextPairBuilderFactory implements Factory<TextPairBuilder> {
    public static TextPairBuilderFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TextPairBuilder newInstance() {
        return new TextPairBuilder();
    }

    @Override
    public TextPairBuilder get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        static final TextPairBuilderFactory INSTANCE = new TextPairBuilderFactory();
    }
}
