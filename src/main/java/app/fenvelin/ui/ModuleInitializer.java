/*
 * Wires one presenter to one view for a model. bind cross-links the two, sets the model, registers
 * module callbacks keyed by the id, and registers the view as its own lifecycle listener, then
 * returns the view.
 */
package app.fenvelin.ui;

import app.layout.ModuleCallbacks;
import app.layout.ModuleLifecycleListener;
import app.module.ViewBinder;

import cmsmodels.FenveLinModel;

public class ModuleInitializer implements ViewBinder<FenveLinView, FenveLinModel> {
  private final FenveLinPresenter presenter;
  private final FenveLinViewImpl view;

  public ModuleInitializer(FenveLinPresenter presenter, FenveLinViewImpl view) {
    this.presenter = presenter;
    this.view = view;
  }

  @Override
  public FenveLinView bind(FenveLinModel model, long id) {
    // The links are set before any view or presenter method can run, because both sides use them
    // without null checks.
    view.presenter = presenter;
    view.getExtensions().bind(ModuleCallbacks.class, new ModuleCallbacks.CallbackRegistration(id));
    view.getExtensions().bind(ModuleLifecycleListener.class, view);
    presenter.view = view;
    presenter.model = model;
    return view;
  }
}
