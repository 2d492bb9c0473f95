package com.evtetra.cms.modules.components.dornezo;

import app.model.parcel.ModuleParcelable;
import app.module.ModuleView;

import content.Binder2;

import imagecomponent.ImageViewContract;

/**
 * A binder that is used to bind a {@link DorneZoView} with the {@link ModuleView} and {@link ModuleParcelable}
 */
public class DorneZoViewBinder implements Binder2<ImageViewContract, ModuleParcelable> {

    private final DorneZoPresenter presenter;
    private final DorneZoView view;

    public DorneZoViewBinder(DorneZoPresenter presenter, DorneZoView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public ImageViewContract bind(ModuleParcelable data, ModuleView params) {
        view.presenter = presenter;
        presenter.view = view;
        presenter.params = params;
        presenter.data = data;
        return view;
    }
}
