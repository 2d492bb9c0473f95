package app.module;

import android.view.View;

import app.layout.ColumnSpanProvider;

/**
 * Content type which is associated with no content.
 */
public class ModuleHostDefault implements ModuleView<View>, ColumnSpanProvider {

	/**
	 * Stores the view extensions.
	 */
	private final ExtensionRegistry extensions = new ExtensionRegistryImpl();

	/**
	 * Sole constructor.
	 */
	ModuleHostDefault() {
		// Binds itself so lookups of ColumnSpanProvider through its extensions find this empty
		// view.
		extensions.bind(ColumnSpanProvider.class, this);
	}

	@Override public int getLayoutId() {
		return 0;
	}

	@Override public void bindView(View view, int position, long layoutId) {
		// DO NOTHING
	}

	@Override public void unbindView(View view) {
		// DO NOTHING
	}

	@Override public void recycle() {
		// DO NOTHING
	}

	@Override public boolean isSelectable() {
		return false;
	}

	@Override public ExtensionRegistry getExtensions() {
		return extensions;
	}

	/**
	 * A zero span and layout id mark this view as holding no content.
	 */
	@Override public int getColumnSpan() {
		return 0;
	}

}
