/*
 * Contract for binding one product cell, attaching its pending product call, and cancelling or
 * failing that binding.
 */
package com.evtetra.snpl.module.plp;

import app.cms.CmsProduct;
import com.evtetra.common.usecase.UseCaseCall;
import com.evtetra.common.utils.SizeConsumer;

public interface PlpCellBinder {
	void attachCall(UseCaseCall call);

	void onError();

	void bind(CmsProduct product2, PlpCellListener listener, SizeConsumer consumer);

	void cancel();

	void setIndex(int index);
}
