/*
 * Drives a ModuleTextComponent on behalf of the presenter. bindView stores the view weakly and
 * asks the presenter to refreshAll, which calls back into the show and hide methods here. Each of
 * those methods first reads the weak reference and does nothing once the view has been collected.
 * Taps on the button and on links in the rich text are routed back to the presenter's
 * trackImpression and trackUrlClick. The presenter field must be assigned, by
 * ZalroRexPresenterInjector, before bindView or any click.
 */
package com.evtetra.cms.modules.components.zalrorex;

import android.text.Spanned;
import android.view.View;

import app.capture.ClickTracer;
import app.module.styled.StyledButtonModule;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import accessibility.AccessibilityViewUtils;
import kotlin.Unit;
import ui.text.links.LinkClickUtil;

import java.lang.ref.WeakReference;

public class ZalroRexComponentBinder implements ZalroRexComponentView {
	/*

	Injected stuff

	 */

	private final LinkClickUtil spanHelper;
	ZalroRexView presenter;

	ZalroRexComponentBinder(LinkClickUtil spanHelper) {
		this.spanHelper = spanHelper;
	}

	/**
	 * Weak, so the binder does not keep the view alive on its own; it is null until bindView runs,
	 * so calling a show or hide method earlier throws NullPointerException.
	 */
	private WeakReference<ModuleTextComponent> viewRef;

	private void hideDivider() {
		ModuleTextComponent view = viewRef.get();
		if (view != null) {
			// The divider is optional: ZalroRexModuleTextComponent returns null for it, so this
			// check skips the visibility change for that layout.
			if (ReferenceCheckerHelper.isNotNull(view.getButtonDivider())) {
				view.getButtonDivider().setVisibility(View.GONE);
			}
		}
	}

	// Wraps the click dispatch in click tracing
	private static void handleButtonClick(ZalroRexComponentBinder thiz, StyledButtonModule buttonModule, View v) {
		// Tracking is stopped in finally, so an exception from the presenter still ends the trace.
		ClickTracer.startTracking(v);
		try {
			thiz.dispatchButtonClick(buttonModule, v);
		} finally {
			ClickTracer.stopTracking();
		}
	}

	private void dispatchButtonClick(StyledButtonModule styledButtonModule, View v) {
		presenter.trackImpression(styledButtonModule);
	}

	/**
	 * Returns Unit.INSTANCE so the method can serve as the link callback that showRichText passes
	 * to applyLinkText.
	 */
	private Unit onLinkClick(String link) {
		presenter.trackUrlClick(link);
		return Unit.INSTANCE;
	}

	@Override
	public void onDetach() {
		//can be ignored here
	}

	@Override
	public void hideHeader() {
		ModuleTextComponent view = viewRef.get();
		if (view == null) {
			return;
		}
		view.getHeader().setVisibility(View.GONE);
	}

	@Override
	public void hideButton() {
		ModuleTextComponent view = viewRef.get();
		if (view == null) {
			return;
		}
		// The divider is hidden together with the button, so it never stays visible without the
		// button.
		hideDivider();
		view.getButton().setVisibility(View.GONE);
	}

	@Override
	public ZalroRexView getPresenter() {
		return presenter;
	}

	@Override
	public void showButton(StyledButtonModule styledButtonModule) {
		ModuleTextComponent view = viewRef.get();
		if (view == null) {
			return;
		}
		showDivider();
		view.getButton().setVisibility(View.VISIBLE);
		view.getButton().setText(styledButtonModule.label);
		// The listener captures this module, so a later showButton call replaces it with a
		// listener for the new module.
		view.getButton().setOnClickListener(v -> handleButtonClick(this, styledButtonModule, v));

		// Reads the label back from the view, so the description matches what setText stored; for
		// example, the label "Buy" gives the content description " Buy".
		String buttonText = view.getButton().getText().toString();
		String buttonTextWithSpaces = " " + buttonText;
		view.getButton().setContentDescription(buttonTextWithSpaces);

	}

	private void showDivider() {
		ModuleTextComponent view = viewRef.get();
		if (view != null) {
			if (ReferenceCheckerHelper.isNotNull(view.getButtonDivider())) {
				view.getButtonDivider().setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void showHeader(String footer) {

		ModuleTextComponent view = viewRef.get();
		if (view == null) {
			return;
		}
		view.getHeader().setVisibility(View.VISIBLE);
		view.getHeader().setText(footer);

		// Reapplied on each show, so the header keeps heading semantics for accessibility.
		AccessibilityViewUtils.markAsHeading(view.getHeader());
	}

	@Override
	public void hideRichText() {
		ModuleTextComponent view = viewRef.get();
		if (view == null) {
			return;
		}
		view.getRichText().setVisibility(View.GONE);
	}

	@Override
	public void showRichText(Spanned spanned) {
		ModuleTextComponent view = viewRef.get();
		if (view == null) {
			return;
		}
		view.getRichText().setVisibility(View.VISIBLE);
		// Made focusable so the text, including the links applied next, can receive focus.
		view.getRichText().setFocusable(true);
		// Link taps go through onLinkClick to presenter.trackUrlClick.
		spanHelper.applyLinkText(view.getRichText(), spanned, false, this::onLinkClick);
	}

	@Override
	public void reset() {
		//can be ignored here
	}

	@Override
	public void bindView(ModuleTextComponent view) {
		// Each bind replaces the reference, so later show and hide calls act on the most recently
		// bound view.
		viewRef = new WeakReference<>(view);

		// Refreshing right after binding makes the new view reflect the presenter's current data
		// at once.
		presenter.refreshAll();
	}
}
