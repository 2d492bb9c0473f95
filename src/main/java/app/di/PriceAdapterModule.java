/*
 * Module built with a BaseActivity whose adapt exposes a SnackbarNotifier as a SnackBarPresenter
 * by returning it unchanged.
 */
package app.di;

import app.alarms.BaseActivity;
import ui.SnackBarPresenter;
import app.checkout9.SnackbarNotifier;

public class PriceAdapterModule {
  private final BaseActivity source;

  public PriceAdapterModule(BaseActivity source) {
    this.source = source;
  }

  SnackBarPresenter adapt(final SnackbarNotifier anotherSource) {
    return anotherSource;
  }

}
