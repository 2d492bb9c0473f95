/*
 * Supplies the Branch binding from ContentModule.createBinding, given a ContentSource. get() pulls
 * the source from its provider and routes it through the static provideBinding, so the source
 * binding is resolved before the module runs.
 */
package app.content2;

import modules.ContentModule;

import io.branch.referral.Branch;

import content.ContentSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TertiaryContentFactory implements Factory<Branch> {
    private final ContentModule module;

    private final Provider<ContentSource> sourceProvider;

    private TertiaryContentFactory(ContentModule module, Provider<ContentSource> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    public static TertiaryContentFactory create(ContentModule module, Provider<ContentSource> sourceProvider) {
        return new TertiaryContentFactory(module, sourceProvider);
    }

    @Override
    public Branch get() {
        return provideBinding(module, sourceProvider.get());
    }

    /**
     * A null from createBinding raises NullPointerException here instead of being returned.
     */
    public static Branch provideBinding(ContentModule module, ContentSource source) {
        // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(module.createBinding(source));
    }
}
