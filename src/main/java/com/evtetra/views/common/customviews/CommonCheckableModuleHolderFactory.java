/*
 * Dagger factory for CommonCheckableModuleHolder that wraps the CommonCheckableModuleItem from its
 * provider in a new holder on every get() call.
 */
package com.evtetra.views.common.customviews;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommonCheckableModuleHolderFactory implements Factory<CommonCheckableModuleItem.CommonCheckableModuleHolder> {
  private final Provider<CommonCheckableModuleItem> itemProvider;

  private CommonCheckableModuleHolderFactory(Provider<CommonCheckableModuleItem> itemProvider) {
    this.itemProvider = itemProvider;
  }

  @Override
  public CommonCheckableModuleItem.CommonCheckableModuleHolder get() {
    // The provider is asked for an item on each call, so each holder gets whatever item that
    // provider returns.
    return newInstance(itemProvider.get());
  }

  public static CommonCheckableModuleHolderFactory create(Provider<CommonCheckableModuleItem> itemProvider) {
    return new CommonCheckableModuleHolderFactory(itemProvider);
  }

  public static CommonCheckableModuleItem.CommonCheckableModuleHolder newInstance(CommonCheckableModuleItem item) {
    return new CommonCheckableModuleItem.CommonCheckableModuleHolder(item);
  }
}
