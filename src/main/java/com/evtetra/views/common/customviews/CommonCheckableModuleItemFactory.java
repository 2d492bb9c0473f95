package com.evtetra.views.common.customviews;

import org.greenrobot.eventbus.EventBus;

import app.checkout5.OffsetProvider;

import yq0.e_2;
import yq0.j_2;

/**
 * Factory that builds a checkable item from the offset and navigator providers each time get is
 * called.
 */
public final class CommonCheckableModuleItemFactory implements e_2<CommonCheckableModuleItem> {
  private final j_2<OffsetProvider> offsetProvider;

  private final j_2<EventBus> navigatorProvider;

  private CommonCheckableModuleItemFactory(j_2<OffsetProvider> offsetProvider,
      j_2<EventBus> navigatorProvider) {
    this.offsetProvider = offsetProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public CommonCheckableModuleItem get() {
    // Both dependencies are fetched anew per call, so each item gets whatever its providers return
    // at that moment.
    return newInstance(offsetProvider.get(), navigatorProvider.get());
  }

  public static CommonCheckableModuleItemFactory create(j_2<OffsetProvider> offsetProvider,
      j_2<EventBus> navigatorProvider) {
    return new CommonCheckableModuleItemFactory(offsetProvider, navigatorProvider);
  }

  public static CommonCheckableModuleItem newInstance(OffsetProvider offsetUsability,
      EventBus navigator) {
    return new CommonCheckableModuleItem(offsetUsability, navigator);
  }
}
