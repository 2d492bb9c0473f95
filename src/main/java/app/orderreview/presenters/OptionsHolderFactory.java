package app.orderreview.presenters;

import app.orderreview.presenters.OptionsPresenter.OptionsHolder;
import yq0.e_2;
import yq0.j_2;

/**
 * Creates a new OptionsHolder on each get call, using the presenter supplied by the provider.
 */
public final class OptionsHolderFactory implements e_2<OptionsHolder> {
  private final j_2<OptionsPresenter> presenterProvider;

  private OptionsHolderFactory(j_2<OptionsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OptionsHolder get() {
    return newInstance(presenterProvider.get());
  }

  public static OptionsHolderFactory create(j_2<OptionsPresenter> presenterProvider) {
    return new OptionsHolderFactory(presenterProvider);
  }

  public static OptionsHolder newInstance(OptionsPresenter converter) {
    return new OptionsHolder(converter);
  }
}
