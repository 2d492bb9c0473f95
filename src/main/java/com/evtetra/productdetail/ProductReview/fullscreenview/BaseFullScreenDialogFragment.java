/*
 * Dialog fragment that frames a content body under a header. onCreateView asks the data source for
 * the content view and binds it to content. It then stacks the header from createHeaderView above
 * it in a vertical LinearLayout. Subclasses must set content, viewType, data and the data source
 * before onCreateView runs, and onResume sizes the window to a share of the display and applies
 * padding and background.
 */
package com.evtetra.productdetail.ProductReview.fullscreenview;

import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.evtetra.productdetail.DescInfoTab;
import com.evtetra.productdetail.ProductReview.fullscreenview.FullScreenViewFactory.FullScreenViewType;

import app.alarms.AppSettings2;
import app.capture.ClickTracer;
import app.resources9.DimenIds;
import app.resources9.DrawableIds;
import app.resources9.ResourceIdsPrimary2;
import app.resources9.ResourceIdsSecondary;

public abstract class BaseFullScreenDialogFragment extends DialogFragment {
	protected Parcelable data;

	protected BaseFullScreenContent content;
	protected FullScreenViewType viewType;
	private FullScreenViewDataSource dataSource;

	/**
	 * Uses the data source's title for viewType; when that is null it falls back to the name of
	 * data, which must then be a DescInfoTab or the cast throws.
	 */
	protected View createHeaderView() {
		View result = dataSource.createHeaderView();
		result.setBackgroundColor(Color.WHITE);
		String title = dataSource.getTitle(viewType);
		title = title == null  ?  ( (DescInfoTab) data).name :  title;
		TextView header = (TextView) result.findViewById(ResourceIdsPrimary2.header_title);
		header.setText(title);
		View closeButton = result.findViewById(ResourceIdsPrimary2.close_button);

		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ClickTracer.onClickStart(v);
				try {
					dismiss();
				} finally {
					ClickTracer.onClickEnd();
				}
			}
		});
		return result;
	}

	public void setDataSource(FullScreenViewDataSource source) {
		logging.Logger2.d("setDatasource");
		dataSource = source;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_TITLE, ResourceIdsSecondary.full_screen_dialog_style);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LinearLayout containerView = new LinearLayout(getActivity());
		containerView.setOrientation(LinearLayout.VERTICAL);
		View view = dataSource.createContentView();
		// Binding happens before the views are added, so the content hooks run while the view is
		// still detached.
		content.bindView(view);
		containerView.addView(createHeaderView());
		containerView.addView(view);
		return containerView;
	}

	@Override
	public void onResume() {
		Display display = getActivity().getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
		// Example: on a 1080 by 1920 display the dialog becomes 864 by 1728 pixels; the int cast
		// drops any fraction.
		params.width = (int) (size.x * 0.8);
		params.height = (int) (size.y * 0.9);

		getDialog().getWindow().setAttributes(params);

		int padding = getResources().getDimensionPixelSize(DimenIds.dialog_padding);
		getDialog().getWindow().getDecorView().setPadding(padding, padding, padding, padding);
		// The dialog background is applied only when neither isJapan check passes.
		if (!AppSettings2.isJapan("DE") && !AppSettings2.isJapan("IT")) {
			getDialog().getWindow().getDecorView().setBackgroundResource(DrawableIds.dialog_background);
		}
		super.onResume();
	}
}
