/*
 * Collects a product review in a dialog fragment: star rating, title, review text of at least 50
 * characters, two yes/no recommendation choices and an optional perfect-for pick. Dependencies are
 * injected in onAttach through a subcomponent builder the host activity supplies, and the view
 * model from onCreate fetches a purchase verdict for the product number. Form state lives in
 * fields and widgets; buildReviewState lays it over the fragment's arguments, so navigating to the
 * preview or an info page and coming back lets restoreState refill the form. Preview navigates
 * only when validateForm passes every check, and back presses ask for confirmation before popping.
 */
package com.evtetra.Review;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import app.analytics13.AnalyticsTracker;

import app.ArrayIds;
import app.ColorIds;
import app.resources9.ResourceIds;
import app.resources9.ResourceIdsPrimary;
import app.resources9.ResourceIdsPrimary2;

import authentication.AuthenticationObservable;

import com.evtetra.analytics.PageViewTracker;
import com.evtetra.common.di.SubcomponentBuilderProvider;
import com.evtetra.common.interfaces.QvcViewModelProvider;

import app.fragment.BaseDialogFragment;

import qvc.cms.provider.ViewModelProviderFactory;
import qvc.cms.provider.WriteReviewComponent;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

import app.nav.NavigationHelper;

import reviews.ReviewSession;

import app.capture.ClickTracer;

import app.images.ProductReviewAnalytics;

import app.auth.NavigationUtils;
import app.auth.PrependedSpinnerAdapter;

import app.melsaria.PurchaseVerificationViewModel;

public class WriteReviewFragment extends BaseDialogFragment {
    @Override
    protected int getLayoutId() {
        if(isTablet()) {
            return ResourceIds.writeReviewTablet;
        } else {
            return ResourceIds.writeReview;
        }
    }

    @Override
    public String getFragmentTag() {
        return "BaseDialogFragment";
    }

    private EditText reviewTitleInput;
    private EditText reviewTextInput;
    private Spinner perfectGiftSpinner;
    private ScrollView scrollView;
    /**
     * Set in onCreateView and again in getDropDownView; getView inflates with whichever was stored
     * last.
     */
    private LayoutInflater inflater;
    /**
     * Star count 0 to 5 from the rating bar; 0 means unrated and fails validation. It survives
     * recreation through onSaveInstanceState and can be overridden by the arguments in
     * restoreState.
     */
    private int starPosition;
    /**
     * Holds "yes", "no" or null; null fails validation.
     */
    private String wouldRecommend;
    /**
     * Same values as wouldRecommend, but validateForm does not require it.
     */
    private String wouldRecommendGift;
    /**
     * Spinner position including the prepended entry, so 0 means nothing chosen.
     */
    private int perfectGiftPosition;
    /**
     * Stays empty until onResume reads the product number; click tracking before that sends an
     * empty string.
     */
    private String productNumber = "";

    @Inject
    QvcViewModelProvider viewModelProvider;

    @Inject
    AuthenticationObservable authenticationObservable;

    @Inject
    PageViewTracker analyticsTracker;

    @Inject
    ProductReviewAnalytics reviewTracker;

    private PurchaseVerificationViewModel reviewViewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens here because onAttach runs before onCreate, which already needs
        // viewModelProvider.
        injectDependencies();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        reviewViewModel = viewModelProvider.getViewModel(PurchaseVerificationViewModel.class);

        if(savedInstanceState != null) {
            // restoreState runs later in onCreateView, so a "starPosition" in the arguments wins
            // over this saved value.
            starPosition = savedInstanceState.getInt("starPosition");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Unlike the info dialog, this one is left cancelable here; only tablets turn that off
        // below.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View layout = super.onCreateView(inflater, container, savedInstanceState);
        Bundle args = getArguments();

        this.inflater = inflater;
        if(args != null) {
            analyticsTracker.trackPageView("WRITE REVIEW: " + args.getString("strProductNbr"));
            // The verdict is requested as soon as the view exists so buildReviewState can read it
            // when the user leaves the form.
            reviewViewModel.fetchVerdict(args.getString("strProductNbr"));
        }

        ((ImageView) layout.findViewById(ResourceIdsPrimary2.helpButton)).setOnClickListener((view) -> {
            traceHelpClick(this, view);
        });

        reviewTitleInput = (EditText) layout.findViewById(ResourceIdsPrimary2.reviewTitleInput);
        reviewTextInput = (EditText) layout.findViewById(ResourceIdsPrimary2.reviewTextInput);
        scrollView = layout.findViewById(ResourceIdsPrimary2.reviewScrollView);
        perfectGiftSpinner = (Spinner) layout.findViewById(ResourceIdsPrimary2.perfectGiftSpinner);

        RatingBar ratingsBar = layout.findViewById(ResourceIdsPrimary2.ratingBar);
        ratingsBar.setOnRatingBarChangeListener((RatingBar ratingBar, float rating, boolean fromUser) -> {
            // The listener is attached before setRating below, so restoring a saved rating also
            // refreshes the labels and sends that rating's click event.
            updateRatingLabelsFromBar(layout, ratingBar, rating, fromUser);
        });

        // Must follow the findViewById calls above, since restoreState writes into the title and
        // text inputs.
        restoreState(args);

        scrollView.requestFocus();

        if(args != null) {
            ((TextView) layout.findViewById(ResourceIdsPrimary2.productTitleLabel)).setText(args.getString("strProductNbr") + " - " + args.getString("strProductDesc"));
        }

        final TextView labelMinimumCharacters = layout.findViewById(ResourceIdsPrimary2.minimumCharactersLabel);

        // Runs after restoreState so the restored recommendation choices get checked.
        setupRecommendRadios((RadioGroup) layout.findViewById(ResourceIdsPrimary2.recommendGroup), (RadioGroup) layout.findViewById(ResourceIdsPrimary2.giftRecommendGroup));

        hideSectionErrors(layout);

        // The options are wrapped in PrependedSpinnerAdapter; the code treats spinner position 0
        // as the prepended entry and position n as option n - 1.
        ArrayList<String> perfectTelsaTia = new ArrayList<>(Arrays.asList(getResources().getStringArray(ArrayIds.perfectForOptions)));
        SpinnerOptionAdapter perfectGiftOptionAdapter = new SpinnerOptionAdapter(getActivity(), ResourceIds.spinnerItem, perfectTelsaTia);
        PrependedSpinnerAdapter perfectGiftAdapter = new PrependedSpinnerAdapter(perfectGiftOptionAdapter, ResourceIds.spinnerItem, getActivity());
        perfectGiftSpinner.setAdapter(perfectGiftAdapter);

        // Position 0 is the default, so only a real earlier choice is reapplied.
        if(perfectGiftPosition != 0) {
            perfectGiftSpinner.setSelection(perfectGiftPosition);
        }

        if(starPosition != 0) {
            ratingsBar.setRating(starPosition);
        }

        layout.findViewById(ResourceIdsPrimary2.perfectGiftRow).setOnClickListener((view) -> {
            tracePerfectGiftClick(this, view);
        });

        ((Button) layout.findViewById(ResourceIdsPrimary2.previewButton)).setOnClickListener((View view) -> {
            tracePreviewClick(this, layout, view);
        });

        // Each link opens the info dialog with its own title and page key.
        bindInfoLink(layout.findViewById(ResourceIdsPrimary2.reviewGuidelinesLink), getString(ResourceIdsPrimary.reviewGuidelinesTitle), "review-guidelines");
        bindInfoLink(layout.findViewById(ResourceIdsPrimary2.generalTermsLink), getString(ResourceIdsPrimary.generalTermsTitle), "general-terms");
        bindInfoLink(layout.findViewById(ResourceIdsPrimary2.communityStandardsLink), getString(ResourceIdsPrimary.communityStandardsTitle), "community-standards");

        TextWatcher tw = new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // With 30 characters typed the label reads 20 followed by the suffix; from 50
                // characters on it turns INVISIBLE, keeping its space in the layout.
                if (s.length() < 50) {
                    labelMinimumCharacters.setVisibility(View.VISIBLE);
                    labelMinimumCharacters.setText(50 - s.length() + getString(ResourceIdsPrimary.charactersLeftSuffix));
                } else {
                    labelMinimumCharacters.setVisibility(View.INVISIBLE);
                }
            }
        };
        reviewTextInput.addTextChangedListener(tw);
        if(isTablet()) {
            // The dialog title and close button exist only in the tablet layout, hence the null
            // checks.
            if(layout.findViewById(ResourceIdsPrimary2.dialogTitle) != null) {
                ((TextView) layout.findViewById(ResourceIdsPrimary2.dialogTitle)).setText(args.getString("title_arg_name"));
            }
            if(layout.findViewById(ResourceIdsPrimary2.closeButton) != null) {
                layout.findViewById(ResourceIdsPrimary2.closeButton).setOnClickListener((view) -> {
                    traceCloseClick(this, view);
                });
            }
            // Dialog is un-cancelable for tablets
            setCancelable(false);
        }

        // The fragment is the lifecycle owner, so loading updates stop once it is destroyed.
        reviewViewModel.getLoading().observe(this, (loading) -> {
            onLoadingChanged(loading);
        });

        return layout;
    }

    // The following wrappers report each click to the click tracer
    private static void traceCloseClick(WriteReviewFragment fragment, View view) {
        // endClick runs whether the handler returns or throws, keeping beginClick and endClick
        // paired; the throwable is rethrown unchanged.
        ClickTracer.beginClick(view);
        try {
            fragment.onCloseClick(view);
            ClickTracer.endClick();
        } catch (Throwable e) {
            ClickTracer.endClick();
            throw e;
        }
    }

    private static void tracePerfectGiftClick(WriteReviewFragment fragment, View view) {
        ClickTracer.beginClick(view);
        try {
            fragment.openPerfectGiftPicker(view);
            ClickTracer.endClick();
        } catch (Throwable e) {
            ClickTracer.endClick();
            throw e;
        }
    }

    private static void traceHelpClick(WriteReviewFragment fragment, View view) {
        ClickTracer.beginClick(view);
        try {
            fragment.openHelp(view);
            ClickTracer.endClick();
        } catch (Throwable e) {
            ClickTracer.endClick();
            throw e;
        }
    }

    private static void tracePreviewClick(WriteReviewFragment fragment, View layout, View view) {
        ClickTracer.beginClick(view);
        try {
            // The root layout is passed along so validateForm can find its error labels.
            fragment.submitReview(layout, view);
            ClickTracer.endClick();
        } catch (Throwable e) {
            ClickTracer.endClick();
            throw e;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // These references point into the destroyed view; onCreateView assigns them again when a
        // new view is made.
        scrollView = null;
        reviewTextInput = null;
        perfectGiftSpinner = null;
        reviewTitleInput = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page view is sent only for signed-in users.
        if (authenticationObservable.isAuthenticated()) {
            AnalyticsTracker.trackPageView(getActivity(), "write_review");
        }

        // The window resizes for the keyboard while the form is shown; both exit paths switch to
        // ADJUST_NOTHING before navigating away.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        BaseBundle args = getArguments();
        if (args != null) {
            // A missing product number becomes the empty string, never null.
            productNumber = args.getString("strProductNbr", "");
            reviewTracker.trackWriteReviewPageView(productNumber);

            ReviewSession.refresh(requireActivity(), productNumber);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the star count is written here; onCreate reads it back.
        outState.putInt("starPosition", starPosition);
    }

    /**
     * Positions here are plain option indices; getView draws the closed spinner, and
     * getDropDownView draws list rows with a checkmark on the chosen one and no divider under the
     * last.
     */
    private class SpinnerOptionAdapter extends ArrayAdapter<String> {
        private final ArrayList<String> items;

        public SpinnerOptionAdapter(Context context, int textViewResourceId,
                                    ArrayList<String> objects) {
            super(context, textViewResourceId, objects);
            items = objects;
        }

        @Override
         public View getDropDownView(int position, View convertView,
                                     ViewGroup parent) {

            View view = convertView;
            if (view == null) {
                inflater = LayoutInflater.from(getActivity());
                view = inflater.inflate(ResourceIds.spinnerDropdownItem, parent, false);
            }

            ((TextView) view.findViewById(ResourceIdsPrimary2.dropdownItemText)).setText(items.get(position));
            ImageView selectedImage = (ImageView) view.findViewById(ResourceIdsPrimary2.dropdownCheckmark);
            // The spinner counts the prepended entry, hence the minus one: spinner position 3
            // checks option 2, and position 0 gives -1, which matches no row.
            if (perfectGiftSpinner.getSelectedItemPosition() -1  ==  position) {
                selectedImage.setVisibility(View.VISIBLE);
            }
            else {
                selectedImage.setVisibility(View.GONE);
            }

            //remove the last divider line
            View divider = view.findViewById(ResourceIdsPrimary2.dropdownDivider);
            // getCount is the option count, so the last option row hides its divider.
            if(position == getCount() - 1) {
                divider.setVisibility(View.GONE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }
            return view;

         }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;

            if (view == null) {
                view = inflater.inflate(ResourceIds.spinnerItem, parent, false);
            }

            TextView text = (TextView) view.findViewById(ResourceIdsPrimary2.spinnerItemText);
            text.setText(items.get(position));
            return view;
        }
    }

    private void onCloseClick(View view) {
        // Stops resizing for the keyboard before leaving the form.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        navigateUp();
    }

    private void onLoadingChanged(Boolean loading) {
        // Unboxes the Boolean from the LiveData to choose between showing and hiding progress.
        if(loading){
            showProgress();
        }else{
            hideProgress();
        }

    }

    private void navigateToPreview(Bundle args) {
        NavigationHelper.navigate(this, ResourceIdsPrimary2.previewReviewDestination, args, null);
    }

    private void openInfoLink(String title, String page, View view) {
        // The link title is lowercased to form the click label sent with the product number.
        reviewTracker.trackWriteReviewClick(title.toLowerCase(), productNumber);
        openInfoDialog(title, page);
    }

    private void openInfoDialog(String title, String page) {
        // Starts from the current form state so it can be restored when the info dialog reopens
        // this class.
        Bundle args = new Bundle(buildReviewState());
        args.putString("title_arg_name", title);
        args.putString("ARG_URL_KEY_FROM_SETTINGS", page);
        if(isTablet()) {
            // Only on tablets does the info dialog reopen WriteReviewFragment when it closes; on
            // phones navigation returns through the back stack.
            args.putSerializable("ARG_DIALOG_TO_OPEN", WriteReviewFragment.class);
        }
        args.putString("ARG_DIALOG_TO_OPEN_TITLE", getString(ResourceIdsPrimary.writeReviewTitle));
        NavigationHelper.navigate(this, ResourceIdsPrimary2.webViewInformationDestination, args, null);
        if(isTablet()) {
            // On tablets this dialog goes away while the info page is shown; the info fragment
            // reopens it with the saved state.
            dismiss();
        }
    }

    private void navigateUpAfterConfirm() {
        NavigationUtils.INSTANCE.popToDestinationSafely(NavHostFragment.findNavController(this));
    }

    private void navigateUp() {
        NavigationUtils.INSTANCE.popToDestinationSafely(NavHostFragment.findNavController(this));
    }

    private void restoreState(Bundle args) {
        if(args != null) {
            // containsKey is needed because getInt returns 0 for a missing key, which would wipe
            // the star count restored in onCreate.
            if(args.containsKey("starPosition")) {
                starPosition = args.getInt("starPosition");
            }

            if(args.getString("reviewTitle") != null) {
                reviewTitleInput.setText(args.getString("reviewTitle"));
            }
            if(args.getString("reviewText") != null) {
                reviewTextInput.setText(args.getString("reviewText"));
            }
            if(args.getString("wouldRecommend") != null) {
                wouldRecommend = args.getString("wouldRecommend");
            }
            if(args.getString("wouldRecommendGift") != null) {
                wouldRecommendGift = args.getString("wouldRecommendGift");
            }
            // Absent key gives 0, which means no perfect-for choice.
            perfectGiftPosition = args.getInt("PERFECT_GIFT_POSITION_ARG");
        }
    }

    /**
     * Four checks are required: non-empty title, text of at least 50 characters, a recommend
     * choice and a star rating. Each failure shows its error label, colours its field label and
     * appends the error text to a tracking string, so an empty title plus 20 characters of text
     * sends both messages and returns false.
     */
    private boolean validateForm(View layout) {
        TextView errorMinCharLabel = (TextView) layout.findViewById(ResourceIdsPrimary2.errorMinCharactersLabel);
        TextView errorReviewTitleLabel = (TextView) layout.findViewById(ResourceIdsPrimary2.errorReviewTitleLabel);
        TextView errorHeadingLabel = (TextView)  layout.findViewById(ResourceIdsPrimary2.errorHeadingLabel);
        TextView errorRatingsLabel = (TextView)  layout.findViewById(ResourceIdsPrimary2.errorRatingLabel);
        TextView errorRecommendLabel = (TextView)  layout.findViewById(ResourceIdsPrimary2.errorRecommendLabel);
        boolean isValid = true;
        String trackPageViewString = "";
        TextView reviewTitleLabel = (TextView) layout.findViewById(ResourceIdsPrimary2.reviewTitleLabel);
        TextView reviewTextLabel = (TextView) layout.findViewById(ResourceIdsPrimary2.reviewTextLabel);
        TextView reviewTextLabel2 = (TextView) layout.findViewById(ResourceIdsPrimary2.minimumCharactersLabel);
        TextView overallRatingLabel = (TextView) layout.findViewById(ResourceIdsPrimary2.overallRatingLabel);
        TextView recommendLabel = (TextView) layout.findViewById(ResourceIdsPrimary2.recommendLabel);

        // Title Input validation
        if (reviewTitleInput.getText().toString().isEmpty()) {
            errorReviewTitleLabel.setVisibility(View.VISIBLE);
            reviewTitleLabel.setTextColor(getResources().getColor(ColorIds.errorText));

            trackPageViewString = trackPageViewString + " "+errorReviewTitleLabel.getText();
            isValid = false;

        } else {
            errorReviewTitleLabel.setVisibility(View.GONE);
            reviewTitleLabel.setTextColor(getResources().getColor(ColorIds.labelText));
        }

        //Text of the review
        if (reviewTextInput.getText().toString().length() < 50) {
            errorMinCharLabel.setVisibility(View.VISIBLE);
            reviewTextLabel.setTextColor(getResources().getColor(ColorIds.errorText));
            reviewTextLabel2.setTextColor(getResources().getColor(ColorIds.errorText));
            trackPageViewString = trackPageViewString +" "+ errorMinCharLabel.getText();
            isValid = false;

        } else {
            errorMinCharLabel.setVisibility(View.GONE);
            reviewTextLabel.setTextColor(getResources().getColor(ColorIds.labelText));
            reviewTextLabel2.setTextColor(getResources().getColor(ColorIds.labelText));
        }

        //Recommendation radio buttons
        if (wouldRecommend == null) {
            errorRecommendLabel.setVisibility(View.VISIBLE);
            recommendLabel.setTextColor(getResources().getColor(ColorIds.errorText));

            trackPageViewString = trackPageViewString + " "+errorRecommendLabel.getText();
            isValid = false;
        } else {
            errorRecommendLabel.setVisibility(View.GONE);
            recommendLabel.setTextColor(getResources().getColor(ColorIds.labelText));
        }

        //Star Rating
        if (starPosition == 0) {
            errorRatingsLabel.setVisibility(View.VISIBLE);
            overallRatingLabel.setTextColor(getResources().getColor(ColorIds.errorText));

            trackPageViewString = trackPageViewString + " "+errorRatingsLabel.getText();
            isValid = false;
        } else {
            errorRatingsLabel.setVisibility(View.GONE);
            overallRatingLabel.setTextColor(getResources().getColor(ColorIds.labelText));
        }

        //Heading
        if (isValid) {
            errorHeadingLabel.setVisibility(View.GONE);
        } else {
            errorHeadingLabel.setVisibility(View.VISIBLE);
        }

        //Scroll to top
        if(!isValid) {
            // Scrolls up so the heading error and first messages come into view.
            scrollView.fullScroll(ScrollView.FOCUS_UP);
        }

        //Tracking errors
        analyticsTracker.trackPageView(trackPageViewString);

        return isValid;
    }

    // Setup the radio buttons
    private void setupRecommendRadios(RadioGroup wouldRecommendGroup, RadioGroup wouldRecommendGroupGift) {
        if (wouldRecommend != null) {
            // Only "yes" and "no" map to a button; any other stored value leaves the group
            // unchecked.
            switch (wouldRecommend) {
                case "yes":
                    wouldRecommendGroup.check(ResourceIdsPrimary2.recommendYes);
                    break;
                case "no":
                    wouldRecommendGroup.check(ResourceIdsPrimary2.recommendNo);
                    break;
                default:
                    break;
            }
        }

        if (wouldRecommendGift != null) {
            switch (wouldRecommendGift) {
                case "yes":
                    wouldRecommendGroupGift.check(ResourceIdsPrimary2.giftRecommendYes);
                    break;
                case "no":
                    wouldRecommendGroupGift.check(ResourceIdsPrimary2.giftRecommendNo);
                    break;
                default:
                    break;
            }
        }

        // Listeners are attached after the restored checks, so restoring a choice sends no click
        // event.
        wouldRecommendGroup.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> {
            onRecommendChanged(group, checkedId);
        });

        wouldRecommendGroupGift.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> {
            onGiftRecommendChanged(group, checkedId);
        });
    }

    private void onRecommendChanged(RadioGroup group, int checkedId) {
        // Any other id, such as -1 when the group is cleared, leaves the stored choice unchanged.
        if (checkedId == ResourceIdsPrimary2.recommendYes) { //yes
            reviewTracker.trackWriteReviewClick("i would recommend to a friend yes", productNumber);
            wouldRecommend = "yes";
        } else if (checkedId == ResourceIdsPrimary2.recommendNo) { //No
            reviewTracker.trackWriteReviewClick("i would recommend to a friend no", productNumber);
            wouldRecommend = "no";
        }
    }

    private void onGiftRecommendChanged(RadioGroup group, int checkedId) {
        if (checkedId == ResourceIdsPrimary2.giftRecommendYes) { // Yes
            reviewTracker.trackWriteReviewClick("would you recommend this as a gift yes", productNumber);
            wouldRecommendGift = "yes";
        } else if (checkedId == ResourceIdsPrimary2.giftRecommendNo) { // No
            reviewTracker.trackWriteReviewClick("would you recommend this as a gift no", productNumber);
            wouldRecommendGift = "no";
        }
    }

    private void openHelp(View view) {
        reviewTracker.trackWriteReviewClick("help", productNumber);
        analyticsTracker.trackPageView("WRITE A REVIEW: HELP");
        openInfoDialog(getString(ResourceIdsPrimary.reviewHelpTitle), "review-tips");
    }

    private void onLeaveConfirmed(DialogInterface dialog, int which) {
        // The negative button only closes the alert and keeps the form open.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

                navigateUpAfterConfirm();
                break;

            case DialogInterface.BUTTON_NEGATIVE:
                break;
        }
    }

    @Override
    public boolean onBackPressed2() {
        // One listener serves both buttons and tells them apart by which.
        DialogInterface.OnClickListener confirmListener = (DialogInterface dialog, int which) -> {
            onLeaveConfirmed(dialog, which);
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(ResourceIdsPrimary.leaveReviewTitle));
        builder.setPositiveButton(getString(ResourceIdsPrimary.leaveReviewConfirm), confirmListener);
        builder.setNegativeButton(getString(ResourceIdsPrimary.leaveReviewCancel), confirmListener);
        builder.show();
        return true;
    }

    private void openPerfectGiftPicker(View view) {
        reviewTracker.trackWriteReviewClick("who would this be a perfect gift for?", productNumber);
        analyticsTracker.trackPageView("WRITE REVIEW: PERFECT FOR");
        // The row opens the spinner's picker, as if the spinner itself had been tapped.
        perfectGiftSpinner.performClick();
    }

    private void submitReview(View layout, View view) {
        if (validateForm(layout)) {
            Bundle args = buildReviewState();

            // Spinner position 2 stores perfectForValues[1]; position 0 adds nothing. This relies
            // on perfectForValues lining up with the perfectForOptions list shown.
            if (perfectGiftSpinner.getSelectedItemPosition()!=0)
                args.putString("perfectForSelection", getResources().getStringArray(ArrayIds.perfectForValues)[perfectGiftSpinner.getSelectedItemPosition()-1]);
            reviewTracker.trackWriteReviewClick("preview", productNumber);
            navigateToPreview(args);
            // On tablets this dialog closes once navigation to the preview has been requested.
            if(isTablet()) {
                dismiss();
            }
        }
    }

    private Bundle buildReviewState() {
        // Starts from a copy of the arguments, so values put here replace any earlier form state
        // under the same keys.
        Bundle args = new Bundle(getArguments());
        args.putInt("starPosition", starPosition);
        args.putString("reviewTitle", reviewTitleInput.getText().toString());
        args.putString("reviewText", reviewTextInput.getText().toString());
        args.putString("wouldRecommend", wouldRecommend);
        args.putString("wouldRecommendGift", wouldRecommendGift);
        // The value comes from the verdict fetched with the product number in onCreateView.
        args.putString("verifiedpurchaser", reviewViewModel.getVerdict().getVerdictValue());
        // The raw spinner position, prepended entry included, is stored so restoreState can
        // reselect it.
        args.putInt("PERFECT_GIFT_POSITION_ARG", perfectGiftSpinner.getSelectedItemPosition());
        return args;
    }

    /**
     * Every error label starts hidden; validateForm shows them again when its checks fail.
     */
    private void hideSectionErrors(View layout) {
        //Heading:
        layout.findViewById(ResourceIdsPrimary2.errorHeadingLabel).setVisibility(View.GONE);

        //Review text minimum length:
        layout.findViewById(ResourceIdsPrimary2.errorMinCharactersLabel).setVisibility(View.GONE);

        //review title field:
        layout.findViewById(ResourceIdsPrimary2.errorReviewTitleLabel).setVisibility(View.GONE);

        //Ratings(stars) radio buttons
        layout.findViewById(ResourceIdsPrimary2.errorRatingLabel).setVisibility(View.GONE);

        //I would recommend this item: i would recommend this as a gift:
        layout.findViewById(ResourceIdsPrimary2.errorRecommendLabel).setVisibility(View.GONE);
    }

    /**
     * Each bound view opens the info page for its page key, with the click wrapped by the tracer.
     */
    public void bindInfoLink(View clickable, String title, String page)
    {
        clickable.setOnClickListener((view)-> {
            traceInfoLinkClick(this, title, page, view);
        });
    }

    private static void traceInfoLinkClick(WriteReviewFragment fragment, String title, String page, View view) {
        ClickTracer.beginClick(view);
        try {
            fragment.openInfoLink(title, page, view);
            ClickTracer.endClick();
        } catch (Throwable e) {
            ClickTracer.endClick();
            throw e;
        }
    }

    private void updateRatingLabelsFromBar(View layout, RatingBar ratingBar, float rating, boolean fromUser) {
        // The cast truncates, so a rating of 4.5 becomes 4.
        starPosition = (int) rating;
        updateRatingLabels(layout, starPosition);
    }

    private void updateRatingLabels(View layout, int position) {
        TextView ratingDescLabel = (TextView) layout.findViewById(ResourceIdsPrimary2.ratingDescriptionLabel);
        TextView ratingSubLabel = (TextView) layout.findViewById(ResourceIdsPrimary2.ratingSubDescriptionLabel);

        // Values outside 0 to 5 leave both labels as they were; 0 clears them and sends no click
        // event.
        switch(position) {
            case 1:
                ratingDescLabel.setText(getString(ResourceIdsPrimary.ratingPoor));
                ratingSubLabel.setText(getString(ResourceIdsPrimary.ratingPoorDescription));
                reviewTracker.trackWriteReviewClick("1 star poor", productNumber);
                break;
            case 2:
                ratingDescLabel.setText(getString(ResourceIdsPrimary.ratingFair));
                ratingSubLabel.setText(getString(ResourceIdsPrimary.ratingFairDescription));
                reviewTracker.trackWriteReviewClick("2 star fair", productNumber);
                break;
            case 3:
                ratingDescLabel.setText(getString(ResourceIdsPrimary.ratingAverage));
                ratingSubLabel.setText(getString(ResourceIdsPrimary.ratingAverageDescription));
                reviewTracker.trackWriteReviewClick("3 star average", productNumber);
                break;
            case 4:
                ratingDescLabel.setText(getString(ResourceIdsPrimary.ratingGood));
                ratingSubLabel.setText(getString(ResourceIdsPrimary.ratingGoodDescription));
                reviewTracker.trackWriteReviewClick("4 star good", productNumber);
                break;
            case 5:
                ratingDescLabel.setText(getString(ResourceIdsPrimary.ratingExcellent));
                ratingSubLabel.setText(getString(ResourceIdsPrimary.ratingExcellentDescription));
                reviewTracker.trackWriteReviewClick("5 star excellent", productNumber);
                break;
            case 0:
                ratingDescLabel.setText("");
                ratingSubLabel.setText("");
                break;
        }
    }

    private void injectDependencies() {
        // The host activity must implement SubcomponentBuilderProvider, or this cast throws
        // ClassCastException.
        SubcomponentBuilderProvider builderProvider = (SubcomponentBuilderProvider) getActivity();
        WriteReviewComponent.Builder builder = (WriteReviewComponent.Builder) builderProvider.getSubcomponentBuilder(WriteReviewComponent.Builder.class);
        // The view model module gets a factory built around this fragment before injection fills
        // the @Inject fields.
        builder.withViewModelModule(new ViewModelProviderFactory(this));
        builder.build().injectWriteReview(this);
    }

}
