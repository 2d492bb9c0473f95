/*
 * Wraps ItemDecorationModule.provideEmptyDecorations so that callers receive the empty decoration
 * set through the stored module instance.
 */
package app.di7;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;

import java.util.Set;

public final class ItemDecorationSetFactory
        implements Factory<Set<RecyclerView.ItemDecoration>> {
	private final ItemDecorationModule module;

	private ItemDecorationSetFactory(ItemDecorationModule module) {
		this.module = module;
	}

	@Override
	public Set<RecyclerView.ItemDecoration> get() {
		return provideItemDecorations(module);
	}

	public static ItemDecorationSetFactory create(ItemDecorationModule module) {
		return new ItemDecorationSetFactory(module);
	}

	/**
	 * Collections.emptySet() is never null, so this check cannot fail. Code that tries to add to
	 * the set gets UnsupportedOperationException.
	 */
	public static Set<RecyclerView.ItemDecoration> provideItemDecorations(ItemDecorationModule instance) {
		return checkNotNullFromProvides(instance.provideEmptyDecorations());
	}
}
