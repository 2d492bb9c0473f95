/*
 * Shows a privacy message card whose content comes from an injected presenter, with no back
 * button. injectDependencies builds a screen component from the fragment's arguments and injects
 * the presenter. onCreateView inflates the card, binds it to the presenter and then starts
 * loading. onDestroyView unsubscribes and releases the presenter before the view is torn down.
 */
package com.evtetra.v2.gdpr;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.evtetra.common.di.SubcomponentBuilderProvider;

import app.binding3.CardBinding;

import gdprdi.ScreenComponent;
import app.di13.ScreenModule;

import javax.inject.Inject;

import main.Layouts;

import privacymessage.GdprPrivacyMessagePresenter;

import app.fragment.BaseScreenFragment;

public class GdprPrivacyMessageFragment extends BaseScreenFragment {

	@Inject GdprPrivacyMessagePresenter presenter;

	@Override
	public int getLayoutId() {
		return Layouts.gdpr_privacy_message_fragment;
	}

	@Override
	protected boolean getShowBackButton() {
		return false;
	}

	@Override
	public void injectDependencies(@NonNull SubcomponentBuilderProvider provider) {
		provider.getBuilder(ScreenComponent.ScreenComponentBuilder.class)
			.screenModule(new ScreenModule(getArguments()))
			.build()
			.inject(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		CardBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
		presenter.bind(binding);
		presenter.load();
		return binding.getRoot();
	}

	@Override
	public void onDestroyView() {
		presenter.unsubscribe();
		presenter.release();
		super.onDestroyView();
	}
}
