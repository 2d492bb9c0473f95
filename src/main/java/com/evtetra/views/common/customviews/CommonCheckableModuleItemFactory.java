/*
 * Dagger factory for CommonCheckableModuleItem. get() takes a fresh OffsetProvider and EventBus
 * from the providers on each call and passes them to newInstance, which calls the constructor.
 */
package com.evtetra.views.common.customviews;

import org.greenrobot.eventbus.EventBus;

import app.checkout5.OffsetProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommonCheckableModuleItemFactory implements Factory<CommonCheckableModuleItem> {
  private final Provider<OffsetProvider> offsetProvider;

  private final Provider<EventBus> navigatorProvider;

  private CommonCheckableModuleItemFactory(Provider<OffsetProvider> offsetProvider,
      Provider<EventBus> navigatorProvider) {
    this.offsetProvider = offsetProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public CommonCheckableModuleItem get() {
    // The offset provider is passed first, matching the constructor's parameter order, which
    // differs from the field order there.
    return newInstance(offsetProvider.get(), navigatorProvider.get());
  }

  public static CommonCheckableModuleItemFactory create(Provider<OffsetProvider> offsetProvider,
      Provider<EventBus> navigatorProvider) {
    return new CommonCheckableModuleItemFactory(offsetProvider, navigatorProvider);
  }

  public static CommonCheckableModuleItem newInstance(OffsetProvider offsetUsability,
      EventBus navigator) {
    return new CommonCheckableModuleItem(offsetUsability, navigator);
  }
}
