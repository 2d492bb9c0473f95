/*
 * Receives product list deliveries from the PlpMediator and turns each one into page content for
 * the CMS view. On attach it looks up the view and the mediator in the extension registry and
 * registers itself as a delivery observer; on detach it unregisters and drops both. Each delivery
 * first records the selected sort in refreshState, which must be set beforehand. It then either
 * appends module items or adds one PlpLoadedState, depending on the feature switch.
 */
package com.evtetra.snpl.module.plp;


import abtest.Switchable;
import pr.Callback;
import com.evtetra.cms.CmsView;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.bo.productlist.SortBy;
import app.product.convert.ProductConverter;
import app.converter.ModuleItem;
import app.filter.PlpAbVariantModuleView;
import app.filter.ProductModuleMapper;
import app.layout.LifecycleAware;
import app.plp5.PlpMediator;
import app.module.ExtensionRegistry;
import app.module.ModuleDataHolder;
import app.product3.ProductList2;

import java.util.List;

class PlpSortHandler implements Callback<ProductList2>, ModuleDataHolder, LifecycleAware {
	PlpDataRefreshState refreshState;
	CmsView navigator;
	PlpMediator productList;
	private final Switchable featureFlags;
	private final ProductConverter filterMapper;

	PlpSortHandler(Switchable featureFlags, ProductConverter filterMapper) {
		this.featureFlags = featureFlags;
		this.filterMapper = filterMapper;
	}

	@Override
	public void onAttach(ExtensionRegistry registry) {
		navigator = registry.get(CmsView.class);
		productList = registry.get(PlpMediator.class);
		productList.addDeliveryObserver(this);
	}

	@Override
	public void onError(int code) {

	}

	/**
	 * Uses the first selected sort option and returns areEqual of the stored and new values,
	 * computed before the stored value is replaced. With no selected option it returns false and
	 * leaves refreshState unchanged.
	 */
	boolean applySort(ProductList2 result) {
		for (SortBy sort : result.navigation.sortBy) {
			if (sort.selected) {
				boolean changed = ReferenceCheckerHelper.areEqual(refreshState.sortValue, sort.value);
				refreshState.sortValue = sort.value;
				return changed;
			}
		}
		return false;
	}

	@Override
	public void refresh() {

	}

	@Override
	public void start() {

	}

	@Override
	public void stop() {

	}

	@Override
	public void onSuccess(ProductList2 data) {
		boolean changed = applySort(data);

		// When applySort returns true, the delivery ends with nothing added to the view.
		if (changed) {
			return;
		}

		if (featureFlags.isOn()) {
			List<ModuleItem> moduleItemList = ProductModuleMapper.toModuleItems(filterMapper, data);
			navigator.appendItemsOfType(PlpAbVariantModuleView.class, moduleItemList);
			return;
		}

		// The total record count is passed as the state's pageIndex.
		PlpLoadedState state = new PlpLoadedState(productList.getPendingState().rawNavigationState, productList.getPendingState(), data.totalRecordCount, productList.getState());
		navigator.addItemOfType(PlpView.class, state);
	}

	@Override
	public void onDetach() {
		productList.removeDeliveryObserver(this);
		navigator = null;
		productList = null;
	}
}
