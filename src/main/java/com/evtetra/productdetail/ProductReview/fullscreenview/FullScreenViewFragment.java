/*
 * Concrete full-screen dialog. onCreate injects the link helper, installs the default data source
 * and reads the view type. It then creates the matching content body through FullScreenViewFactory
 * and passes it the presenter and the data from the arguments. The order matters: the type must be
 * known before the content is created, and content must exist before handleArguments hands it
 * data.
 */
package com.evtetra.productdetail.ProductReview.fullscreenview;

import android.os.Bundle;

import app.di6.HtmlLinkHelper;

import com.evtetra.common.di.SubcomponentBuilderProvider;
import com.evtetra.productdetail.ProductReview.fullscreenview.FullScreenViewFactory.FullScreenViewType;

import javax.inject.Inject;

public class FullScreenViewFragment extends BaseFullScreenDialogFragment {
	public static final String WEB_VIEW_CONTENT_PREPARED_KEY = FullScreenViewFragment.class.getName()
			+ ".WEB_VIEW_CONTENT_PREPARED";

	@Inject
	HtmlLinkHelper presenter;

    public FullScreenViewFragment() {
		logging.Logger2.d("constructor");
	}

	private void injectDependencies() {
		((SubcomponentBuilderProvider) getActivity())
				.getBuilder(pdpdi.FullScreenViewComponent.Builder.class).build().inject(this);
	}

	Bundle detailArgs;

	private void handleArguments(Bundle args) {
		// A missing detail argument dismisses the dialog instead of showing empty content.
		data = args.getParcelable("FULL_PRODUCT_DETAIL_ARG");
		if (data == null) {
			dismiss();
			return;
		}
		args.remove("FULL_PRODUCT_DETAIL_ARG");
		content.setData(data);
		// The HTML flag comes from the same bundle; MoreInfoTabSpan sets it for tab values that
		// start with "<", and a missing key reads as false.
		content.setLoadAsHtml(args.getBoolean(WEB_VIEW_CONTENT_PREPARED_KEY));
	}

	private void readViewType() {
		detailArgs = getArguments();

		// The type is read only when the detail argument is present; otherwise, or when no type
		// was stored, DESCRIPTION is used.
		if (detailArgs != null && detailArgs.containsKey("FULL_PRODUCT_DETAIL_ARG")) {
			viewType = (FullScreenViewType) detailArgs.getSerializable("FULL_SCREEN_VIEW_TYPE");
		}

		viewType = viewType != null ? viewType : FullScreenViewType.DESCRIPTION;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRetainInstance(true);
		injectDependencies();
		setDataSource(new DefaultFullScreenViewDataSource(getActivity()));
		readViewType();
		content = FullScreenViewFactory.create(getActivity(), viewType);
		content.setPresenter(presenter);
		handleArguments(detailArgs);

	}

}
