/*
 * Defines the contract for keeping class-keyed title and label entries of a CMS page and pushing
 * the latest one to a TextListener, as DefaultCmsPresenter implements it. NO_OP is a do-nothing
 * implementation.
 */
package com.evtetra.cms;

import app.converter.BreadcrumbData;
import app.product3.ProductList2;

/**
 * Provides the title and the label entries of a CMS page.
 */
public interface CmsPresenter {

	/**
	 * Returns null for getTitle and getLabel, false for canBind, and ignores every other call, so
	 * a holder of it never sees a title, label or bindable model.
	 */
	CmsPresenter NO_OP = new CmsPresenter() {
		@Override
		public String getTitle() {
			return null;
		}

		@Override
		public void putEntry(Class cls, String first, CharSequence second, int order) {

		}

		@Override
		public void bind(BreadcrumbData model) {

		}

		@Override
		public void onEvent(ProductList2 productList) {
		}

		@Override
		public boolean canBind(BreadcrumbData model) {
			return false;
		}

		@Override
		public void addEntry(Class cls, String entry) {

		}

		@Override
		public void removeEntry(Class cls) {

		}

		@Override
		public void setListener(TextListener listener) {

		}

		@Override
		public String getLabel() {
			return null;
		}

		@Override
		public void addEntryWithText(Class cls, String first, CharSequence second) {

		}
	};

	String getTitle();

	void putEntry(Class cls, String first, CharSequence second, int order);

	void bind(BreadcrumbData model);

	void onEvent(ProductList2 productList);

	boolean canBind(BreadcrumbData model);

	void addEntry(Class cls, String entry);

	void removeEntry(Class cls);

	void setListener(TextListener listener);

	String getLabel();

	void addEntryWithText(Class cls, String entry, CharSequence text);
}
