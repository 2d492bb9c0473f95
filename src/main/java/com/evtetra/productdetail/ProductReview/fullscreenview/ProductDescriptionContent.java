/*
 * Shows a product's information in a full-screen dialog as rich text plus a list of PDF tabs.
 * populateContent renders the selling description with bullet text and appends each more-info tab
 * as a clickable span that opens its own full-screen dialog. It also fills the list from the PDF
 * tabs, whose rows open a MANUAL dialog. Description links rendered through the presenter route to
 * onLinkClicked, which opens a product info dialog for the resolved URL, and hideViews hides the
 * base class's WebView.
 */
package com.evtetra.productdetail.ProductReview.fullscreenview;

import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.productdetail.DescInfoTab;
import com.evtetra.productdetail.ProductReview.fullscreenview.FullScreenViewFactory.FullScreenViewType;
import com.evtetra.productdetail.adapters.presenters.models.ProductInformationModel;

import app.alarms.AppSettings2;
import app.capture.ClickTracer;
import app.nav.FragmentNavigator;
import app.nav.FragmentNavigator.FragmentDestination;
import app.nav.NavigationHelper2;
import core.NavGraphDirections;
import app.resources9.ResourceIdsPrimary;
import app.resources9.ResourceIdsPrimary2;

import java.util.ArrayList;

public class ProductDescriptionContent extends BaseFullScreenContent {

	private TextView descriptionText;
	private ListView tabList;
	private pdpadapters.PdfTabAdapter tabAdapter;
	private final FragmentActivity activity;
	private final NavigationHelper2 navigator;

	public ProductDescriptionContent(final FragmentActivity activity) {
		this.activity = activity;
		this.navigator = new NavigationHelper2(activity);
	}

	/**
	 * Wraps the resolved link in a new DescInfoTab with a localized title and the URL as source,
	 * leaving value empty, and navigates to the product info dialog with it.
	 */
	private void onLinkClicked(View view, URLSpan urlSpan) {
		String url = presenter.resolveLinkUrl(urlSpan);
		DescInfoTab descInfo = new DescInfoTab();
		descInfo.name = activity.getResources().getString(ResourceIdsPrimary.link_dialog_title);
		descInfo.source = url;
		this.navigator.navigate(NavGraphDirections.productInfoDialogAction(null, descInfo), false);
	}

	private void showTabList(ArrayList<DescInfoTab> redirectTabs) {
		tabAdapter = new pdpadapters.PdfTabAdapter(activity, 0, redirectTabs);
		tabList.setAdapter(tabAdapter);
	}

	@Override
	public void hideViews() {
		webView.setVisibility(hiddenVisibility);
	}
	@Override
	public void findViews() {
		descriptionText = (TextView) rootView.findViewById(ResourceIdsPrimary2.description_text);
		// Keeps the text view out of its parent's state save and restore pass while still letting
		// it save its own state.
		descriptionText.setSaveFromParentEnabled(false);
		descriptionText.setSaveEnabled(true);
		tabList = (ListView) rootView.findViewById(ResourceIdsPrimary2.pdf_tab_list);
	}
	@Override
	public void populateContent() {
		ProductInformationModel detail = (ProductInformationModel) data;
		if (detail == null) {
			return;
		}
		formatting.BulletTextFormatter b = new formatting.BulletTextFormatter();
		// The bullet text is formatted up front but only used on the non-presenter branch below.
		String bulllet = b.format(((ProductInformationModel) data).bulletText);

		// On this branch links call onLinkClicked; on the other branch Html parsing plus
		// LinkMovementMethod makes the description's own links tappable.
		if (AppSettings2.isJapan("DE") || AppSettings2.isJapan("IT")) {
			presenter.setHtmlText(detail.internetSellingDescription, descriptionText, this::onLinkClicked);
		} else {
			Spanned desc = Html.fromHtml(detail.internetSellingDescription + "<br><br><>");
			Spannable list = new SpannableString(TextUtils.concat(desc, bulllet));
			descriptionText.setText(list);
			descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
		}
		if (detail.moreInfoTabs != null) {
			logging.Logger2.d("tabs size = " + detail.moreInfoTabs.size());
			for (int i = 0; i < detail.moreInfoTabs.size(); i++) {
				SpannableString link = new SpannableString(detail.moreInfoTabs.get(i).name);
				// Each span covers the whole tab name, so tapping anywhere on it opens that tab.
				link.setSpan(new MoreInfoTabSpan(activity, detail.moreInfoTabs.get(i)), 0, link.length(), 33);
				descriptionText.append(link);
				descriptionText.append(new SpannableString(Html.fromHtml("<br><br><>")));
			}
		}
		if (detail.moreInfoTabs != null) {
			logging.Logger2.d("tabs size = " + detail.moreInfoTabs.size());
		}
		if (detail.moreInfoPdfTabs != null) {
			logging.Logger2.d("tabs size = " + detail.moreInfoPdfTabs.size());
			// The cast requires moreInfoPdfTabs to be an ArrayList at runtime.
			showTabList((ArrayList<DescInfoTab>) detail.moreInfoPdfTabs);
		}
		// The listener is set even when no PDF tabs were loaded; position indexes
		// detail.moreInfoPdfTabs, the same list given to the adapter.
		tabList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
				ClickTracer.onItemClickStart(view, position);
				try {
					Bundle bundle = new Bundle();
					bundle.putParcelable("FULL_PRODUCT_DETAIL_ARG", detail.moreInfoPdfTabs.get(position));
					bundle.putSerializable("FULL_SCREEN_VIEW_TYPE", FullScreenViewType.MANUAL);
					FragmentNavigator.showDialogFragment(ProductDescriptionContent.this.activity,
							FragmentDestination.FULL_PRODUCT_DESCRIPTION_FRAGMENT, bundle);
				} finally {
					ClickTracer.onItemClickEnd();
				}
			}
		});


	}
	@Override
	public void updateVisibility() {
		ProductInformationModel dataModel = (ProductInformationModel) data;
		if (dataModel != null) {
			descriptionText.setVisibility(visibleValue);
			// The list shows only when there is at least one PDF tab, and moreInfoPdfTabs must be
			// non-null here.
			tabList.setVisibility(dataModel.moreInfoPdfTabs.isEmpty() ? hiddenVisibility : visibleValue);
		}
	}

	/**
	 * Clickable span for one more-info tab; a click opens a full-screen dialog of type
	 * MORE_INFO_HTML for that tab.
	 */
	public static class MoreInfoTabSpan extends ClickableSpan {

		DescInfoTab tab;
		FragmentActivity activity;
		public MoreInfoTabSpan(FragmentActivity context, DescInfoTab descInfoTab) {
			tab = descInfoTab;
			activity = context;
		}

		@Override
		public void onClick(View widget) {
			Bundle bundle = new Bundle();
			bundle.putParcelable("FULL_PRODUCT_DETAIL_ARG", tab);
			bundle.putSerializable("FULL_SCREEN_VIEW_TYPE", FullScreenViewType.MORE_INFO_HTML);
			// Non-blank values starting with "<" are flagged so FullScreenViewFragment sets
			// loadAsHtml; for example "<p>Care</p>" sets the flag, while "manual.html" does not.
			if (ReferenceCheckerHelper.hasNonBlankText(tab.value) && tab.value.startsWith("<")) {
				bundle.putBoolean(FullScreenViewFragment.WEB_VIEW_CONTENT_PREPARED_KEY, true);
			}
			FragmentNavigator.showDialogFragment(activity, FragmentDestination.FULL_PRODUCT_DESCRIPTION_FRAGMENT, bundle);
		}

		@Override
		public String toString() {
			return tab.name;
		}

	}
}
