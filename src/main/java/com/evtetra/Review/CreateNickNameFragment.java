/*
 * Lets a user type a nickname and submit it. On tablets it uses dialog handling (dismiss,
 * non-cancelable, title and cancel views), and elsewhere it pops the back stack. Typing only
 * toggles the submit button on non-empty text. A submit checks the text against the alphanumeric
 * matcher, then either asks NicknameUpdateViewModel to update or shows a generic dialog through
 * AccountRepository. Outcomes come back two ways: a MessageEvent on the event bus picks a retry or
 * a created dialog, and the repository's dialogResults stream, live only between onResume and
 * onPause, calls onNicknameCreated to close the screen.
 */
package com.evtetra.Review;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import app.module.ActionHandler2;

import app.di2.ScreenArguments;

import com.evtetra.analytics.PageViewTracker;
import com.evtetra.common.di.SubcomponentBuilderProvider;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.interfaces.QvcViewModelProvider;
import com.evtetra.support.QVCButton;

import app.auth.DialogArgumentsHelper;
import app.auth.NavigationUtils;

import app.fragment.InjectableFragment;

import org.greenrobot.eventbus.ThreadMode;

import cmsdi.FragmentModule;
import app.di.cms.GlideRequestManagerModule;

import app.melsaria.NicknameUpdateViewModel;

import resources.Ids;
import resources.Layouts;
import resources.Strings;

import app.alarms.AppSettings2;

import auth.AlphanumericValidator;

import account.AccountRepository;

import app.errorhandling.ReviewPreferences;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import logging.Logger2;

import app.capture.ClickTracer;

import qvc.cms.provider.CmsConfigModule;
import qvc.cms.provider.NickNameComponent;

import org.greenrobot.eventbus.Subscribe;

import com.evtetra.common.community.events.MessageEvent;

import app.actionbar.ActionBarTitleHelper;

import app.nav.NavigationHelper;

public class CreateNickNameFragment extends InjectableFragment implements TextWatcher, ActionHandler2 {

    ReviewPreferences reviewPreferences;

    AccountRepository accountRepository;

    DialogArgumentsHelper dialogArguments;

    /**
     * Only used to obtain the NicknameUpdateViewModel in onCreate. onCreate also reads analytics,
     * so both must be injected before it runs.
     */
    QvcViewModelProvider preferences;
    PageViewTracker analytics;

    /**
     * Created on each onResume and disposed on each onPause. It is null until the first resume,
     * which unsubscribe checks for.
     */
    private Disposable subscription;
    private QVCButton submitButton;
    private EditText nicknameInput;
    /**
     * Set true in onCreateView when the arguments carry is_report, and nothing here sets it back
     * to false. While it is true, onNicknameCreated closes the screen without navigating on.
     */
    private Boolean isReportFlow = false;
    private NicknameUpdateViewModel viewModel;

    /**
     * Resets the Matcher from AlphanumericValidator.INSTANCE to the current text. matches() needs
     * the whole text to fit, not just a part. It reads nicknameInput, so it works only while the
     * view exists.
     */
    private boolean isNicknameValid() {
        return AlphanumericValidator.INSTANCE.getMatcher().reset(nicknameInput.getText().toString()).matches();
    }

    @Override
    public String getFragmentTag() {
        return "BaseDialogFragment";
    }

    @Override
    protected int getLayoutId() {
        if(isTablet()) {
            return Layouts.fragment_create_nickname_tablet;
        } else {
            return Layouts.fragment_create_nickname;
        }
    }

    /**
     * Check All fields and enable/disable the submit button.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Only emptiness is checked while typing; the alphanumeric rule is applied on submit, so a
        // non-empty invalid name still enables the button.
        submitButton.setEnabled(isNicknameNotEmpty());
    }

    /**
     * Not using this callback
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //no-op
    }

    /**
     * Return true when nickname is set.
     *
     * @return true if nickname is not empty
     */
    protected boolean isNicknameNotEmpty() {
        return nicknameInput.getText()
                .length() > 0;
    }

    @Override
    public void injectDependencies(SubcomponentBuilderProvider subcomponentBuilderProvider) {
        // Builds the NickNameComponent with CMS, screen-argument, fragment and Glide modules,
        // passing this fragment as the last two ScreenArguments values, and injects this instance
        // through injectNickName.
        NickNameComponent.Builder builder = (NickNameComponent.Builder) subcomponentBuilderProvider
                .getSubcomponentBuilder(NickNameComponent.Builder.class);
        builder.cmsConfigModule(new CmsConfigModule());
        builder.screenArguments(new ScreenArguments("", getArguments(), this, this))
                .fragmentModule(new FragmentModule(this))
                .glideRequestManagerModule(new GlideRequestManagerModule(this));
        builder.build().injectNickName(this);
    }

    @Override
    public boolean onBackPressed2() {
        super.onBackPressed2();
        NavigationUtils.INSTANCE.popToDestinationSafely(NavHostFragment.findNavController(this));
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = preferences.getViewModel(NicknameUpdateViewModel.class);
        analytics.trackPageView("CREATE A NICKNAME");

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        // Must run before the dialog gets its content, because Android accepts window features
        // only before that point.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewResult = super.onCreateView(inflater, container, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null && bundle.getBoolean("is_report", false)) {
            isReportFlow = true;
        }

        submitButton = viewResult.findViewById(Ids.create_nickname_submit);
        nicknameInput = viewResult.findViewById(Ids.create_nickname_input);
        nicknameInput.addTextChangedListener(this);

        // Writes a process-wide static that PreviewReviewFragment also sets to 25 and 40, so the
        // last screen to write it wins.
        AppSettings2.retryCount = 25;

        submitButton.setOnClickListener(view -> onSubmitClick(this, view));
        if (isTablet()) {
            if(null!=viewResult.findViewById(Ids.dialog_title)) {
                String dialogTitle;
                // When any arguments are present, the title comes from title_arg_name and is null
                // if that key is absent. The default string is used only when there are no
                // arguments at all.
                if(bundle != null) {
                    dialogTitle = bundle.getString("title_arg_name");
                }else {
                    dialogTitle = getString(Strings.create_nickname);
                }
                ((TextView) viewResult.findViewById(Ids.dialog_title)).setText(dialogTitle);
            }
            if(null!=viewResult.findViewById(Ids.dialog_cancel)) {
                viewResult.findViewById(Ids.dialog_cancel).setOnClickListener(view -> onCancelClick(this, view));
            }
            // Back presses no longer cancel the tablet dialog, which leaves the cancel view as the
            // way out.
            setCancelable(false);
        }

        // Observed with the view's lifecycle, so the observers stop when the view is destroyed and
        // are added again with the next view.
        viewModel.getLoading().observe(getViewLifecycleOwner(), this::onLoadingChanged);
        viewModel.getErrors().observe(getViewLifecycleOwner(), this::onError);

        return viewResult;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Dropping the views lets the old view be collected. Methods that read them, such as
        // isNicknameNotEmpty and onRetry, must not run until onCreateView sets them again.
        nicknameInput = null;
        submitButton = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        showProgress();

        // Message 5953 opens the retry dialog, logs the in-use page view and returns early; any
        // other message opens the created dialog. getMessage() must not be null here.
        if (event.getMessage().equals("5953")) {
            accountRepository.show(dialogArguments.createRetryArgs());
            analytics.trackPageView("CREATE A NICKNAME: NICKNAME ALREADY IN USE");
            return;
        }

        accountRepository.show(dialogArguments.createNicknameCreatedArgs());
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterEventBus();
        unsubscribe();
    }

    /**
     * Registers for events and dialog results when the screen resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        registerEventBus();
        subscribeToNicknameCreation();
        ActionBarTitleHelper.setTitle(requireActivity(), getString(Strings.create_nickname));
    }

    protected void onNicknameCreated(Bundle bundle) {
        // Ignores any result other than NICKNAME_CREATED_DIALOG_SHOWN. The screen is closed first.
        // Then any arguments are copied into a fresh Bundle, so navigateToResult always gets a
        // non-null one.
        if ("NICKNAME_CREATED_DIALOG_SHOWN".equals(dialogArguments.getResult(bundle))) {
            analytics.trackPageView("CREATE A NICKNAME: CONFIRMATION");
            if (isTablet()) {
                dismiss();
            } else {
                NavHostFragment.findNavController(this).popBackStack();
            }
            if (!isReportFlow) {
                Bundle bundles = new Bundle();
                if (getArguments() != null) {
                    bundles.putAll(getArguments());
                }
                navigateToResult(bundles);
            }
        }
    }

    private void onLoadingChanged(Boolean isLoading) {
        if (isLoading) showProgressIndicator();
        else showProgress();
    }

    private void onError(Throwable throwable) {
        reviewPreferences.handleError(throwable);
    }

    @Override
    public void execute() {
        getActivity().invalidateOptionsMenu();
    }
    private void navigateToResult(Bundle bundles) {
            NavigationHelper.navigate(this, Ids.action_writeReview, bundles, null);

    }
    @Override
    public void onRetry() {
        // Resubmits the current text without the empty and alphanumeric checks that submitNickname
        // applies.
        String nickname = nicknameInput.getText().toString();
        viewModel.updateNickname(nickname);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // no-op
    }

    private void subscribeToNicknameCreation() {
        // Results are handled on the main thread. An error goes to Logger2 and ends the stream
        // until the next resume subscribes again.
        subscription = accountRepository.dialogResults()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNicknameCreated, Logger2::logError);
    }

    private void unsubscribe() {
        if (ReferenceCheckerHelper.isNotNull(subscription)) {
            subscription.dispose();
        }
    }

    private static void onSubmitClick(CreateNickNameFragment _this, View view) {
        ClickTracer.onClickEnter(view);
        // The finally block keeps the ClickTracer enter and exit calls paired even when the submit
        // throws.
        try { _this.submitNickname(view); }
        finally { ClickTracer.onClickExit(); }
    }

    private void submitNickname(View view) {
        // Empty text does nothing, invalid text shows the generic dialog, and valid text hides the
        // keyboard and asks the view model to update.
        if (isNicknameNotEmpty()) {
            if (isNicknameValid()) {
                //hide keyboard before submitting the nickname
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(nicknameInput.getWindowToken(),0);

                String nickname = nicknameInput.getText().toString();
                viewModel.updateNickname(nickname);
            } else {
                accountRepository.show(dialogArguments.createGenericArgs());
            }
        }
    }
    private static void onCancelClick(CreateNickNameFragment _this, View view) {
        ClickTracer.onClickEnter(view);
        try { _this.onCancel(view); }
        finally { ClickTracer.onClickExit(); }
    }
    private void onCancel(View view) {
        NavigationUtils.INSTANCE.popToDestinationSafely(NavHostFragment.findNavController(this));
    }
}
