/*
 * A non-selectable module view that shows two images in one card, each filled from its own data
 * source that the binder assigns before binding. bindView attaches the primary source to the top
 * image and the fallback source to the bottom image, then prepares both; onStart starts both,
 * unbindView resets them and recycle detaches them. Both sources must be set before any of these
 * run, because they are used without null checks. Both must also be ImageModuleDataSource
 * instances, or the casts in bindView and onStart fail.
 */
package app.dorneZo;

import app.module.ModuleView;
import app.module.ExtensionRegistry;
import app.module.ExtensionRegistryImpl;

import app.layout.ModuleLifecycleListener;

import app.checkout5.ViewStyleKt;

import app.imagesource.ImageModuleDataSource;

import com.evtetra.cms.BindingIds;

import com.evtetra.cms.modules.modules.flex.fleximageimage.DorneZoImageModuleLayout;

import app.datasource.DataSource;

public class DorneZoImageModule implements ModuleView<DorneZoImageModuleLayout>, ModuleLifecycleListener {

	/**
	 * Passed to removeCardSpacing on every bind to set the card's spacing; fixed when the module
	 * is built.
	 */
	private final boolean fullWidth;
	private final ExtensionRegistry extensions = new ExtensionRegistryImpl();

	DataSource primaryData;

	DataSource fallbackData;

	/**
	 * Prefers the primary source and falls back to the other; returns null when neither is set.
	 */
	private DataSource activeData() {
		return primaryData != null ? primaryData : fallbackData;
	}

	DorneZoImageModule(boolean fullWidth) {
		this.fullWidth = fullWidth;
	}

	@Override
	public boolean isSelectable() {
		return false;
	}

	/**
	 * True only when a source exists, it has a loader and that loader reports loading; a missing
	 * source or loader gives false instead of throwing.
	 */
	public boolean isLoading() {
		DataSource ds = activeData();
		return ds != null && ds.getLoader() != null && ds.getLoader().isLoading();
	}

	@Override
	public void bindView(DorneZoImageModuleLayout item, int position, long id) {
		ViewStyleKt.removeCardSpacing(item.binding.card, fullWidth);

		primaryData.attach(item.binding.topImage);
		fallbackData.attach(item.binding.bottomImage);

		((ImageModuleDataSource) fallbackData).prepare("FLEX_IMAGE_IMAGE");
		((ImageModuleDataSource) primaryData).prepare("FLEX_IMAGE_IMAGE");
	}

	@Override
	public void recycle() {
		primaryData.detach();
		fallbackData.detach();
	}

	@Override
	public ExtensionRegistry getExtensions() {
		return extensions;
	}

	@Override
	public void onStart() {
		((ImageModuleDataSource) fallbackData).start("FLEX_IMAGE_IMAGE");
		((ImageModuleDataSource) primaryData).start("FLEX_IMAGE_IMAGE");
	}

	@Override
	public void unbindView(DorneZoImageModuleLayout item) {
		primaryData.reset();
		fallbackData.reset();
	}

	@Override
	public int getLayoutId() {
		return BindingIds.dorneZoImageModule;
	}
}
