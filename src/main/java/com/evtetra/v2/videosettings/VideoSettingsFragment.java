/*
 * Shows a switch for the autoplay-on-Wi-Fi-only preference and reports page views and toggles to
 * analytics. injectDependencies builds VideoSettingsComponent, which fills the package-private
 * dependency fields. onCreateView inflates the binding, calls applyAutoPlay on the preference, and
 * only then attaches the change listener. Because of that order, any switch changes made through
 * enableAutoPlay or disableAutoPlay during that call are not reported as toggles. Each resume
 * sends a page event and records this page as the previous page. Each toggle stores the value,
 * sets a crash-log key and sends a click event.
 */
package com.evtetra.v2.videosettings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import app.alerts.CheckoutRequestBuilder;
import app.analytics.events.AdobeAnalyticsBuilder;
import app.autoplay.AutoPlayCallback;
import app.autoplay.AutoPlayPreference;
import app.binding3.AbstractSwitchBinding;
import app.checkout3.PreviousPageNameProvider;
import app.fragment.BaseScreenFragment;
import resources.ResourceIds;
import app.resources9.ResourceIdsPrimary;
import app.videosettings.di.VideoSettingsComponent;
import app.videosettings.di.VideoSettingsModule;

import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.common.di.SubcomponentBuilderProvider;
import com.evtetra.common.support.RemoteHandledExceptionLogger;

import helpers.ToastHelper;

public class VideoSettingsFragment extends BaseScreenFragment implements AutoPlayCallback {

    /**
     * Package-private, like the fields below, so the static setters in VideoSettingsFragmentFields
     * in the same package can assign them.
     */
    AutoPlayPreference settingsPresenter;

    /**
     * A Provider supplies a builder on each get(), and a new one is taken on every resume.
     */
    javax.inject.Provider<CheckoutRequestBuilder> pageEventProvider;

    javax.inject.Provider<AdobeAnalyticsBuilder> clickEventProvider;

    PreviousPageNameProvider pageTracker;

    CheckoutEventHandler analytics;

    RemoteHandledExceptionLogger exceptionLogger;

    /**
     * Assigned in onCreateView and unbound in onDestroyView. enableAutoPlay and disableAutoPlay
     * dereference it, so they need a created view.
     */
    AbstractSwitchBinding binding;

    @Override
    public int getLayoutId() {
        return ResourceIds.videoSettingsLayout;
    }

    @Override
    public void injectDependencies(SubcomponentBuilderProvider builderProvider) {
        VideoSettingsComponent.Builder builder = builderProvider.getBuilder(VideoSettingsComponent.Builder.class);
        // The module receives this fragment as its AutoPlayCallback.
        builder.module(new VideoSettingsModule(this)).build().inject(this);
    }

    @Override
    public void disableAutoPlay() {
        binding.toggleSwitch.setChecked(false);
    }

    @Override
    public void enableAutoPlay() {
        binding.toggleSwitch.setChecked(true);
    }

    /**
     * The title is the toolbar's (the page before, such as the account page, left its own there),
     * is shown as a toast and recorded as the crash-log screen key.
     */
    @Override
    protected void initToolbar() {
        String title = getResources().getString(ResourceIdsPrimary.videoSettingsTitle);
        toolbar.PageTracker.INSTANCE.setTitle(requireActivity(), title);
        ToastHelper.showToast(requireActivity(), title);
        exceptionLogger.setCustomKey("SCREEN", title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Runs before the listener is attached on the next line, so switch state set here does not
        // trigger onAutoplayChanged.
        settingsPresenter.applyAutoPlay();
        binding.toggleSwitch.setOnCheckedChangeListener(this::onAutoplayChanged);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super releases the binding's references to the destroyed view.
        binding.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        CheckoutRequestBuilder builder = pageEventProvider.get();
        // The previous page name is read into this event before the line after it overwrites that
        // name with "video settings", so the order of these two statements matters.
        analytics.handle(builder.setOrderId("video settings")
            .setShippingMethod("video settings")
            .setSessionId("video settings")
            .setCartSegment("regularPageLoad")
            .setStepName("video settings")
            .setPaymentMethod(pageTracker.getPreviousPageName())
            .setStatusCode(128).build());
        pageTracker.setPreviousPageName("video settings");
    }

    private void onAutoplayChanged(CompoundButton button, boolean isChecked) {
        settingsPresenter.setAutoPlay(isChecked);
        // The key is overwritten on each toggle, so only the latest state is kept, for example
        // "...Autoplay on Wi-Fi Only enabled: false".
        exceptionLogger.setCustomKey("ACTION", "Video Settings Autoplay on Wi-Fi Only enabled: " + isChecked);
        AdobeAnalyticsBuilder builder = clickEventProvider.get();
        // The link name embeds the new state, for example "autoplay on wifi only - true" when
        // switched on.
        analytics.handle(builder.setLinkType("btn")
            .setLinkCategory("video settings")
            .setLinkName(String.format("autoplay on wifi only - %s", isChecked))
            .setLinkSection("video settings")
            .setPageName("video settings")
            .setPageNumber(128).build());
    }
}
