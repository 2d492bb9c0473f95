package com.evtetra.views.common.customviews;

import yq0.e_2;
import yq0.j_2;

/**
 * Factory that builds a holder around a freshly provided item on every get call.
 */
public final class CommonCheckableModuleHolderFactory implements e_2<CommonCheckableModuleItem.CommonCheckableModuleHolder> {
  private final j_2<CommonCheckableModuleItem> itemProvider;

  private CommonCheckableModuleHolderFactory(j_2<CommonCheckableModuleItem> itemProvider) {
    this.itemProvider = itemProvider;
  }

  @Override
  public CommonCheckableModuleItem.CommonCheckableModuleHolder get() {
    // A new item is requested from the provider on each call, so holders do not share items unless
    // the provider returns the same instance.
    return newInstance(itemProvider.get());
  }

  public static CommonCheckableModuleHolderFactory create(j_2<CommonCheckableModuleItem> itemProvider) {
    return new CommonCheckableModuleHolderFactory(itemProvider);
  }

  public static CommonCheckableModuleItem.CommonCheckableModuleHolder newInstance(CommonCheckableModuleItem item) {
    return new CommonCheckableModuleItem.CommonCheckableModuleHolder(item);
  }
}
