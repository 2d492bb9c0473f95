/*
 * Builds the dependency component for a content screen from the fragment's arguments, and forwards
 * changing page titles to a page-view tracker. Each argument getter falls back to a default when
 * the bundle is null or lacks the key, so createComponent never gets null from them.
 * createComponent puts the page URL, title name, category and grid settings into modules, and
 * startPending then injects the fragment from that component.
 */
package com.evtetra.v2.cms;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.di2.ScreenArguments;

import app.di.cms.CmsContentComponent;
import cmsdi.CmsFragmentModule;
import app.di.cms.GlideRequestManagerModule;
import app.di.cms.GridConfig;

import com.evtetra.cms.LayoutIds;
import com.evtetra.common.di.SubcomponentBuilderProvider;

import components.ComponentFragment;

import content.ContentDefaults;

import plp.di.PlpConfig;

public class CmsContentFragment extends ComponentFragment<CmsContentComponent> {

	private String getCategoryId() {
		Bundle args = getArguments();
		return (args != null) ? args.getString("categoryId", "") : "";
	}

	private String getCategoryType() {
		Bundle args = getArguments();
		return (args != null) ? args.getString("categoryType", "Promotion") : "Promotion";
	}

	private String getOriginalSearchTerm() {
		Bundle args = getArguments();
		return (args != null) ? args.getString("ORIGINAL_SEARCH_TERM", "") : "";
	}

	private String getPageId() {
		Bundle args = getArguments();
		return (args != null) ? args.getString("pageId", "") : "";
	}

	/**
	 * The "plpABVariant" flag read in createComponent picks which integer resource gives the
	 * grid's column count.
	 */
	private int getColumnCount(boolean isPlpEnabled) {
		return (isPlpEnabled) ? getResources().getInteger(LayoutIds.plpGridColumns) :
				getResources().getInteger(LayoutIds.gridColumns);
	}

	private String getTitleArg() {
		Bundle args = getArguments();
		return (args != null) ? args.getString("title_arg_name", "") : "";
	}

	/**
	 * Only titles of pages opened with neither a title argument nor a page id are tracked. A
	 * tracker failure is logged at info level and swallowed, so super.onTitleChanged always runs.
	 */
	@Override
	public void onTitleChanged(String title) {
		final boolean isDynamicTitle = ("".equals(getTitleArg()) && "".equals(getPageId())); // neither a title nor a page id was passed by the caller
		if (isDynamicTitle && title != null) {
			try {
				if (compositePageViewFragmentTracker != null) {
					compositePageViewFragmentTracker.onTitleChanged(title);
				}
			} catch (Throwable e) {
				timber.log.Timber.i(e, "trackCmsContentDynamicTitlePageView Error");
			}
		}
		super.onTitleChanged(title);
	}

	@NonNull
	@Override
	protected CmsContentComponent createComponent(@NonNull final SubcomponentBuilderProvider provider) {
		// With no arguments at all, the screen gets category type "Promotion", shopping category
		// "NAVLIST", the default content page URL and the column count from gridColumns.
		Bundle args = getArguments();
		final boolean argsExists = args != null;
		final String titleArgName = argsExists ? args.getString("title_arg_name", "") : "";
		final String shoppingCategory = argsExists ? args.getString("SHOPPING_CATEGORY", "NAVLIST") : "NAVLIST";
		final String pageUrl = argsExists ? args.getString("content_page_url", ContentDefaults.DEFAULT_PAGE_URL) : ContentDefaults.DEFAULT_PAGE_URL;

		boolean isPlpEnabled = false;
		if(args != null){
			isPlpEnabled = args.getBoolean("plpABVariant", false);
		}
		CmsContentComponent.CmsContentComponentBuilder builder = provider.getBuilder(CmsContentComponent.CmsContentComponentBuilder.class);
		// The same pageUrl feeds both ScreenArguments and PlpConfig, so the screen and its
		// product-list settings name one page.
		return builder.screenArguments(new ScreenArguments(pageUrl))
				.cmsFragmentModule(new CmsFragmentModule(this, titleArgName))
				.glideRequestManagerModule(new GlideRequestManagerModule(this))
				.gridConfig(new GridConfig(getColumnCount(isPlpEnabled)))
				.plpConfig(new PlpConfig(
						false, getCategoryType(), getOriginalSearchTerm(), shoppingCategory, pageUrl, getCategoryId(), getPageId()))
				.build();
	}

	@Override
	public void startPending(@NonNull CmsContentComponent screenComponent) {
		screenComponent.inject(this);
	}
}
