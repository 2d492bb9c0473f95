/*
 * Preloading contract driven by scroll positions and recycled items, which also receives product
 * pages through its Callback onSuccess.
 */
package com.evtetra.snpl.module.plp;

import pr.Callback;
import app.plp5.PlpMediator;
import app.product3.ProductList2;

public interface PlpImagePreloader extends Callback<ProductList2> {
	void onPageScrolled(int position, PlpMediator productList, int totalRecords, int width, int height);

	void onItemRecycled(int itemPosition);

	@Override
	void onSuccess(ProductList2 value);

	void cancel();
}
