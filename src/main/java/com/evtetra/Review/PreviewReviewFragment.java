/*
 * Shows a read-only preview of a review taken from the fragment arguments (title, text, stars and
 * product image). It adds a welcome line built from the stored checkout user's nickname and
 * today's date. Submitting needs an authenticated user, otherwise login is shown. The form is
 * rebuilt from the arguments and handed to WriteReviewViewModel, whose loading, result and error
 * LiveData drive the progress indicator, navigation to the confirmation action and error dialogs
 * through AccountRepository. Edit, close and the terms links leave through navigation or a web
 * page fragment. Like CreateNickNameFragment, it writes the static AppSettings2.retryCount.
 */
package com.evtetra.Review;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.bumptech.glide.Glide;
import com.evtetra.analytics.PageViewTracker;
import com.evtetra.common.di.SubcomponentBuilderProvider;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.interfaces.QvcViewModelProvider;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.support.TextLinkView;

import app.auth.DialogArgumentsHelper;

import app.fragment.InjectableFragment;

import java.util.Date;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import authentication.AuthenticationObservable;

import navigation.Navigator2;

import account.AccountRepository;

import resources.Drawables;
import resources.Ids;
import resources.Layouts;
import resources.Strings;

import app.alarms.AppSettings2;

import app.checkout10.UiSignal;

import app.review.ReviewDraft;

import app.viewmodel.ReviewFragmentComponent;
import app.viewmodel.ViewModelProviderFactory;

import app.checkout.factory3.ReviewsException;

import review.form.WriteReviewFormData;

import app.melsaria.WriteReviewViewModel;

import app.capture.ClickTracer;

import app.nav.NavigationHelper;

public class PreviewReviewFragment extends InjectableFragment {

    QvcViewModelProvider viewModelProvider;
    Storage<CheckoutBO> storage;
    AuthenticationObservable authentication;
    Navigator2 navigator;
    AccountRepository accountRepository;

    /**
     * Used only to build fallback error dialog arguments in onSubmitError.
     */
    ReviewDraft reviewDraft;

    DialogArgumentsHelper dialogArguments;
    PageViewTracker analytics;

    private Button submitButton;
    private WriteReviewViewModel viewModel;

    @Override
    public String getFragmentTag() {
        return "BaseDialogFragment";
    }

    @Override
    protected int getLayoutId() {
        if(isTablet()) {
            return Layouts.fragment_preview_review_tablet;
        } else {
            return Layouts.fragment_preview_review;
        }
    }

    /**
     * Injection comes from ReviewFragmentComponent, with a ViewModelProviderFactory bound to this
     * fragment.
     */
    @Override
    public void injectDependencies(SubcomponentBuilderProvider subcomponentBuilderProvider) {
        ((ReviewFragmentComponent.Builder) subcomponentBuilderProvider
                .getSubcomponentBuilder(ReviewFragmentComponent.Builder.class))
                .module(new ViewModelProviderFactory(this))
                .build().inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View viewResult = super.onCreateView(inflater, container, savedInstanceState);
        // Fetched on every view creation, before observeViewModel and the click listeners that use
        // it.
        viewModel = viewModelProvider.getViewModel(WriteReviewViewModel.class);
        analytics.trackPageView("WRITE A REVIEW: PREVIEW");

        // Sets the static retry count to 40 on display; onSubmit sets it to 25, and onCancel sets
        // it back to 40.
        AppSettings2.retryCount = 40;

        // The stored checkout and its userBO must be non-null here, since the nickname is read
        // without a check.
        CheckoutBO bo = storage.get();
        TextView userWelcome = viewResult.findViewById(Ids.preview_sub_title);
        // The format string receives three values in order: the view's existing text, the
        // nickname, and today's date as a two-digit month, two-digit day and four-digit year.
        final String userWelcomeText = String.format(getString(Strings.write_a_review_welcome_user_text),
                userWelcome.getText(), bo.userBO.nickname,
                DateFormat.format("MM/dd/yyyy", new Date()));
        userWelcome.setText(userWelcomeText);

        Bundle bundle = getArguments();
        if (bundle != null) {
            //set review title
            TextView title = viewResult.findViewById(Ids.preview_review_title);
            title.setText(bundle.getString("reviewTitle"));

            //set review text
            TextView text = viewResult.findViewById(Ids.preview_review_text);
            text.setText(bundle.getString("reviewText"));

            //set rating star
            RatingBar ratingBar = viewResult.findViewById(Ids.preview_review_grade_start);
            // getInt returns 0 when starPosition is missing, which shows an empty rating.
            ratingBar.setRating(bundle.getInt("starPosition"));

            //get product image based on sku
            String sku = bundle.getString("strProductNbr");
            String imageUrl = buildImageUrl(sku);

            ImageView imageView = viewResult.findViewById(Ids.preview_product_image);
            Glide.with(this).load(imageUrl)
                    .apply(new RequestOptions().placeholder(Drawables.default_product_image))
                    .transition(new DrawableTransitionOptions().crossFade()).into(imageView);

            if (isTablet()) {
                if(null != viewResult.findViewById(Ids.dialog_title)) {
                    // Unlike the nickname screen, the default title applies both when
                    // title_arg_name is missing and when it maps to null.
                    String dialogTitle = bundle.getString("title_arg_name", getString(Strings.write_a_review_title));
                    ((TextView) viewResult.findViewById(Ids.dialog_title)).setText(dialogTitle);
                }
            }
        }

        if(isTablet()) {
            if(null != viewResult.findViewById(Ids.dialog_cancel)) {
                viewResult.findViewById(Ids.dialog_cancel).setOnClickListener(view -> onCloseClick(this, view));
            }
            setCancelable(false);
        }

        submitButton = viewResult.findViewById(Ids.preview_review_submit);
        submitButton.setOnClickListener(view -> onSubmitClick(this, view));

        Button editButton = viewResult.findViewById(Ids.preview_review_edit);
        // Edit shares onCancel. On tablets it dismisses and opens the write-review action with the
        // same arguments; elsewhere it pops back.
        editButton.setOnClickListener(view -> onEditClick(this, view));

        TextLinkView termWorksLink = viewResult.findViewById(Ids.preview_review_terms);
        final String termsWorksText = getString(Strings.qrt_write_a_review_term);
        termWorksLink.setLinkText(termsWorksText, this::onLinkClicked);

        // Must follow the submitButton assignment, because the result and error callbacks touch
        // the button.
        observeViewModel();

        return viewResult;

    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterEventBus();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerEventBus();
    }

    private void onSubmitted(UiSignal uiSignal) {
        // The signal's content is not used, so any emitted result counts as success.
        onReviewSubmitted();
    }

    private void onSubmitError(Throwable throwable) {
        // Re-enables submit first. A ReviewsException gets its own error arguments. Any other
        // error shows the draft's error only when getShownDialogId() returns -1; otherwise no
        // dialog is added.
        submitButton.setClickable(true);
        if (throwable instanceof ReviewsException) {
            accountRepository.show(dialogArguments.createErrorArgs((ReviewsException) throwable));
        } else if (accountRepository.getShownDialogId() == -1) {
            accountRepository.show(reviewDraft.createErrorArgs());
        }
    }

    private void onSubmit(View view) {
        AppSettings2.retryCount = 25;
        if (authentication.isAuthenticated()) {
            // Made non-clickable so repeated taps cannot submit twice, and onReviewSubmitted and
            // onSubmitError make it clickable again. With no arguments nothing is submitted and
            // the button stays non-clickable.
            submitButton.setClickable(false);
            Bundle bundle = getArguments();
            if (ReferenceCheckerHelper.isNotNull(bundle)) {
                WriteReviewFormData formData = buildReviewFromArguments(bundle);
                viewModel.submitReview(formData);
            }
        } else {
            navigator.showLogin();
        }
    }

    private static void onSubmitClick(PreviewReviewFragment _this, View view) {
        ClickTracer.onClickEnter(view);
        try { _this.onSubmit(view); }
        finally { ClickTracer.onClickExit(); }
    }

    private static void onEditClick(PreviewReviewFragment _this, View view) {
        ClickTracer.onClickEnter(view);
        try { _this.onCancel(view); }
        finally { ClickTracer.onClickExit(); }
    }

    private void onCancel(View view) {
        AppSettings2.retryCount = 40;
        if (isTablet()) {
            dismiss();
            navigateToResult(getArguments());

        } else {
            navigateBack();
        }
    }
    private static void onCloseClick(PreviewReviewFragment _this, View view) {
        ClickTracer.onClickEnter(view);
        try { _this.dismissAndNavigate(view); }
        finally { ClickTracer.onClickExit(); }
    }

    private void onLinkClicked(View view, String url) {
        // These are two separate checks, so only the exact strings Community and Terms open a
        // page, and any other link value is ignored.
        if ("Community".equals(url)) {
            showWebPage(getActivity(), getString(Strings.community_article_title), "community-standards");
        }
        if ("Terms".equals(url)) {
            showWebPage(getActivity(), getString(Strings.qvc_standard_terms_and_condition), "general-terms");
        }
    }

    private void dismissAndNavigate(View view) {
        // Close on tablets takes the same exit as the tablet edit path, but without resetting the
        // retry count.
        dismiss();
        navigateToResult(getArguments());
    }

    private void onReviewSubmitted() {
        submitButton.setClickable(true);
        if (isTablet()) {
            dismiss();
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            Bundle argsBundle = new Bundle();
            // Only strProductNbr is passed on to the confirmation action; the other review
            // arguments are dropped.
            argsBundle.putString("strProductNbr", bundle.getString("strProductNbr"));
            NavigationHelper.navigate(this, Ids.action_previewReview_to_confirmation, argsBundle, null);

        }

    }

    private void navigateToResult(Bundle argsBundle) {
        NavigationHelper.navigate(this, Ids.action_writeReview, argsBundle, null);

    }

    private void navigateBack() {
        NavHostFragment.findNavController(this).popBackStack();
    }

    private void showWebPage(FragmentActivity activity, String title, String urlFromSettings) {
        // Copies the current review arguments and adds the page title and settings key. On tablets
        // it also names this class as the dialog to reopen, then dismisses this one.
        Bundle bundle = new Bundle(getArguments());
        bundle.putString("title_arg_name", title);
        bundle.putString("ARG_URL_KEY_FROM_SETTINGS", urlFromSettings);
        if(isTablet()) {
            bundle.putSerializable("ARG_DIALOG_TO_OPEN", PreviewReviewFragment.class);
        }
        bundle.putString("ARG_DIALOG_TO_OPEN_TITLE", activity.getString(Strings.write_a_review_title));
        WebViewInformationFragment.newInstance(bundle).replace(activity, true);
        if(isTablet()) {
            dismiss();
        }
    }

    private WriteReviewFormData buildReviewFromArguments(Bundle bundle) {
        // Missing values fall back to empty strings, zero stars and the string False for
        // verifiedpurchaser.
        return new WriteReviewFormData(
                bundle.getString("strProductNbr", ""),
                bundle.getInt("starPosition", 0),
                bundle.getString("reviewTitle", ""),
                bundle.getString("reviewText", ""),
                parseRecommendation(bundle, "wouldRecommend"),
                bundle.getString("wouldRecommendGift", ""),
                bundle.getString("perfectForSelection", ""),
                bundle.getString("verifiedpurchaser", "False"));
    }

    private Boolean parseRecommendation(Bundle bundle, String key) {
        // True only for exactly yes or for true in any casing. For example, yes and TRUE give
        // true, while Yes and a missing key give false, because parseBoolean treats null as false.
        return ("yes".equals(bundle.getString(key, ""))) || (Boolean.parseBoolean(bundle.getString(key)));
    }

    private String buildImageUrl(String sku) {
        // Two cases: a SKU with non-blank text and a length above one fills the configured image
        // path, and anything else takes strBaseImageURL from the arguments plus a suffix. It is
        // called only when arguments exist, so a missing strBaseImageURL makes it return null.
        String baseUrl = AppSettings2.getSetting("url-image-path");

        // The configured path has "%@" placeholders that are filled in order
        if(ReferenceCheckerHelper.hasNonBlankText(sku) && sku.length() > 1) {
            // For SKU A12345 the placeholders take a, 45, a12345, .001 and ? in turn, and then the
            // img-small setting is appended. The length check guarantees the two-character suffix
            // exists.
            String firstLetter = sku.substring(0, 1).toLowerCase();
            baseUrl = baseUrl.replaceFirst("%@", firstLetter);
            String lastTwoDigits = sku.substring(sku.length() - 2);
            baseUrl = baseUrl.replaceFirst("%@", lastTwoDigits);
            baseUrl = baseUrl.replaceFirst("%@", sku.toLowerCase());
            baseUrl = baseUrl.replaceFirst("%@", ".001");
            baseUrl = baseUrl.replaceFirst("%@", "?");
            baseUrl = baseUrl.concat(AppSettings2.getSetting("img-small"));
        } else {
            Bundle bundle = getArguments();
            String rawUrl = baseUrl;

            if(bundle != null) {
                rawUrl = bundle.getString("strBaseImageURL");
            }
            if(rawUrl != null) {
                // Appends .001? and the img-small setting, the same tail the placeholder path
                // produces.
                rawUrl = rawUrl.concat(".001?"+AppSettings2.getSetting("img-small"));
            }
            baseUrl = rawUrl;
        }
        return baseUrl;
    }
    private void onSubmittingChanged(Boolean isSubmitting) {
        // True shows the progress indicator; false calls showProgress, the same call
        // CreateNickNameFragment makes when loading ends.
        if (isSubmitting) showProgressIndicator();
        else showProgress();
    }

    private void observeViewModel() {
        // All three observers follow the view lifecycle, so they are dropped with the view and
        // added again in the next onCreateView.
        viewModel.getLoading().observe(getViewLifecycleOwner(), this::onSubmittingChanged);
        viewModel.getResult().observe(getViewLifecycleOwner(), this::onSubmitted);
        viewModel.getErrors().observe(getViewLifecycleOwner(), this::onSubmitError);
    }
}
