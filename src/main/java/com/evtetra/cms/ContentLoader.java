/*
 * Loads a page's BreadcrumbData for a fixed key and hands it to the screen that last attached
 * through onUpdated. onUpdated stores the view and model listener and starts a load, onStopped
 * loads again with them, and onStarted cancels an unfinished call and drops both, so a later
 * onSuccess is ignored. On success the model listener is told first, then the presenter binds the
 * data, then the view receives its items.
 */
package com.evtetra.cms;

import app.converter.BreadcrumbData;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.usecase.UseCaseCall;
import pr.Callback;
import pr.DataLoader;
import app.content.ContentRequest;
import ui.dialogs.DialogPresenter;

public class ContentLoader implements StateListener, Callback<BreadcrumbData> {

	CmsView view;
	ModelListener modelListener;
	UseCaseCall call;
	private final String key;
	private final DataLoader<BreadcrumbData, ContentRequest> listener;
	private final DialogPresenter progress;
	private final CmsPresenter presenter;

	ContentLoader(DataLoader<BreadcrumbData, ContentRequest> request, String key,
			DialogPresenter progress, CmsPresenter presenter) {
		this.key = key;
		this.listener = request;
		this.progress = progress;
		this.presenter = presenter;
	}

	/**
	 * The dialog is dismissed before every request; onError shows it again with the error code.
	 */
	private void startLoad() {
		progress.dismiss();
		call = listener.load(new ContentRequest(key), this);
	}

	@Override
	public void onError(int error) {
		progress.show(error);
	}

	@Override
	public void onStarted() {
		if (call != null && !call.isCompleted()) {
			call.cancel();
			call = null;
		}

		view = null;
		modelListener = null;
	}

	@Override
	public void onStopped() {
		startLoad();
	}

	@Override
	public void onUpdated(CmsView view, ModelListener modelListener, ProgressView progressView,
			boolean retry) {
		this.view = view;
		this.modelListener = modelListener;
		startLoad();
	}

	@Override
	public void onSuccess(BreadcrumbData data) {
		if (ReferenceCheckerHelper.isNull(modelListener) || ReferenceCheckerHelper.isNull(view)) {
			return;
		}

		modelListener.onModelChanged(data);
		presenter.bind(data);
		view.setItems(data.getItems());
	}
}
