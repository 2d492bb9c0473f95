package com.evtetra.Review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.R;
import com.evtetra.common.model.dto.cart.Identity;
import com.evtetra.common.model.dto.cart.UserRegistrationDTO;
import com.evtetra.common.model.dto.signin.request.Data;
import com.evtetra.common.utils.Constants;
import com.evtetra.fragment.ProgressBarFragment;
import com.evtetra.questionsandanswers.fragments.AskAQuestionTest;
import com.evtetra.questionsandanswers.fragments.ProductQuestionsFragment;
import com.evtetra.questionsandanswers.model.QuestionAnswerNavigationDestination;
import com.evtetra.restapi.YourInformationApi;
import com.evtetra.v2.pdp.CmsBasedProductDetailFragment;
import com.evtetra.v2.pdp.modules.productReview.ProductReviewModuleLayout;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import app.nav.FragmentNavigator.FragmentDestination;
import app.nav.NavigationHelper2;
import app.resources9.MainApplication;
import backend.AppApis;
import backend.ShopBackend;
import navigation.NavigationModel;

/**
 * Writing a review of the frying pan (K10001) as a signed-in user, from product detail: its reviews
 * module shows the backend's rating and review count, and its write-review button starts the review
 * flow. Without a nickname the nickname form comes first (its way back leads to the product page);
 * the backend replacement keeps the one chosen, and the confirmation dialog leads on to the review form.
 * The form refuses a review without rating and with too short a text with its own labels; a complete
 * one is previewed and submitted to the review service's stand-in (the thank-you dialog follows, whose
 * Close, or the back key, leads back to the product page), whose reviews module then counts it
 * among the pan's reviews and the reviewers who recommend the pan; a second review of the pan by the same
 * user is refused as a duplicate, in the error dialog, and its progress goes. The dialogs' buttons read on them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h2000dp")
public class WriteReviewTest {

    private static final String EMAIL = "ren@example.com";
    private static final String PASSWORD = "Hikari-2026";
    private static final String TEXT = "Heats evenly and quickly, and nothing sticks to it at all.";

    private static ShopBackend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = AppStart.startBackend();
        UserRegistrationDTO registration = new UserRegistrationDTO();
        registration.emailAddress = EMAIL;
        registration.identity = new Identity();
        registration.identity.type = Identity.PASSWORD_TYPE;
        registration.identity.data = new Data();
        registration.identity.data.email = EMAIL;
        registration.identity.data.password = PASSWORD;
        AppApis.retrofit(backend).create(YourInformationApi.class).createUser(registration, false).blockingGet();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    @Test
    public void aSignedInUserWritesAReviewOnce() throws Exception {
        HomePageActivity home = AppStart.openHomePage();
        signIn(home);

        // Product detail's reviews module: the pan's three reviews (5, 4 and 2 stars) in eighth stars.
        ProductReviewModuleLayout reviews = openReviewsModule(home, "K10001");
        assertEquals("Reviews: 3", reviews.binding.emptyTextView.getText().toString());
        assertEquals(29, reviews.binding.ratingBar.getProgress());
        AppStart.leave(home, "write-review-0-product-reviews");

        // No nickname yet: its write-review button opens the nickname form (whose way back,
        // the back key, leads to the product page again); the chosen one is kept, and the confirmation
        // dialog's button goes on to the review form.
        assertTrue(reviews.binding.filterButton.performClick());
        await(home, CreateNickNameFragment.class);
        home.onBackPressed();
        assertTrue(shownReviewsModule(home).binding.filterButton.performClick());
        CreateNickNameFragment nickname = await(home, CreateNickNameFragment.class);
        ((EditText) nickname.requireView().findViewById(R.id.create_nickname_input)).setText("Ren2026");
        nickname.requireView().findViewById(R.id.create_nickname_submit).performClick();
        await(() -> "Ren2026".equals(MainApplication.getCheckoutStorage().get().userBO.nickname));
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AppStart.leave(home, "write-review-1-nickname-created");
        AskAQuestionTest.assertButtonsRead(ShadowDialog.getLatestDialog());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        WriteReviewFragment form = await(home, WriteReviewFragment.class);
        View view = form.requireView();
        assertEquals("K10001 - Stainless Frying Pan 26cm", text(view, R.id.productTitleLabel));

        // No rating and too short a text: refused with the form's labels, the form stays.
        ((EditText) view.findViewById(R.id.reviewTitleInput)).setText("Great pan");
        ((EditText) view.findViewById(R.id.reviewTextInput)).setText("Too short.");
        ((RadioButton) view.findViewById(R.id.recommendYes)).setChecked(true);
        view.findViewById(R.id.previewButton).performClick();
        AppStart.idle(300);
        assertEquals(View.VISIBLE, view.findViewById(R.id.errorRatingLabel).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.errorMinCharactersLabel).getVisibility());
        assertEquals("Your review needs at least 50 characters.", text(view, R.id.errorMinCharactersLabel));
        assertEquals(View.GONE, view.findViewById(R.id.errorReviewTitleLabel).getVisibility());
        assertTrue(current(home) instanceof WriteReviewFragment);
        // The back key asks "Leave this review?"; Stay keeps the form
        home.onBackPressed();
        android.app.AlertDialog leave = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Leave this review?", String.valueOf(Shadows.shadowOf(leave).getTitle()));
        leave.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppStart.idle(300);
        assertTrue(current(home) instanceof WriteReviewFragment);

        // Complete: the preview shows it, and submitting it ends on the thank-you dialog, whose Close
        // leads back to the pan's page.
        PreviewReviewFragment preview = fillAndPreview(home, form);
        assertEquals(TEXT, text(preview.requireView(), R.id.preview_review_text));
        preview.requireView().findViewById(R.id.preview_review_submit).performClick();
        await(() -> host(home).getNavController().getCurrentDestination().getId() == R.id.writeReviewConfirmationDestination);
        AppStart.leave(home, "write-review-2-submitted");
        closeThanks(home, false, "K10001");
        // That same page, shown again, counts the review written here among its reviews and
        // among the reviewers who recommend the pan
        CmsBasedProductDetailFragment pan = await(home, CmsBasedProductDetailFragment.class);
        await(() -> find(pan.requireView()) != null && "3 of 4 reviewers recommend this product (75%)"
                .equals(find(pan.requireView()).binding.countTextView.getText().toString()));
        ProductReviewModuleLayout written = shownReviewsModule(home);
        assertEquals("Reviews: 4", written.binding.emptyTextView.getText().toString());

        // A second review of the pan by the same user, from its page again (the nickname is known
        // now, so the button opens the form), is refused as a duplicate in the error dialog.
        assertTrue(written.binding.filterButton.performClick());
        PreviewReviewFragment again = fillAndPreview(home, await(home, WriteReviewFragment.class));
        Dialog before = ShadowDialog.getLatestDialog();
        again.requireView().findViewById(R.id.preview_review_submit).performClick();
        await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AppStart.leave(home, "write-review-3-duplicate");
        assertEquals("This review has already been submitted.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        AskAQuestionTest.assertButtonsRead(ShadowDialog.getLatestDialog());
        assertTrue(current(home) instanceof PreviewReviewFragment);
        assertNull("the refused submit hides its progress", home.getSupportFragmentManager().findFragmentByTag(ProgressBarFragment.class.getName()));
        // The cream's one review is counted in words that fit one
        ProductReviewModuleLayout cream = openReviewsModule(home, "B20001");
        assertEquals("Reviews: 1", cream.binding.emptyTextView.getText().toString());
        // The cream's review ends on its thank-you dialog too, which the back key leaves for the cream's page
        assertTrue(cream.binding.filterButton.performClick());
        fillAndPreview(home, await(home, WriteReviewFragment.class)).requireView().findViewById(R.id.preview_review_submit).performClick();
        await(() -> host(home).getNavController().getCurrentDestination().getId() == R.id.writeReviewConfirmationDestination);
        closeThanks(home, true, "B20001");
    }

    /** Leaves the thank-you dialog by its Close button or by the back key, for the product's page that the review began from. */
    private static void closeThanks(HomePageActivity home, boolean backKey, String product) throws Exception {
        Dialog thanks = ShadowDialog.getLatestDialog();
        assertTrue(thanks.isShowing());
        if (backKey) {
            thanks.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            thanks.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else {
            assertTrue(thanks.findViewById(R.id.close_button).performClick());
        }
        AppStart.idle(300);
        assertFalse(thanks.isShowing());
        assertEquals(product, await(home, CmsBasedProductDetailFragment.class).requireArguments().getString("PRODUCT_NBR"));
        shownReviewsModule(home);
    }

    /** A product's detail screen, as the app's product links open it, and its reviews module once it shows. */
    private static ProductReviewModuleLayout openReviewsModule(HomePageActivity home, String product) throws Exception {
        Bundle args = new Bundle();
        args.putString("PRODUCT_NBR", product);
        new NavigationHelper2(home).navigate(FragmentDestination.PRODUCT_DETAIL_FRAGMENT.getContainerId(), args, true);
        return shownReviewsModule(home);
    }

    /** The reviews module of the product detail screen on top, once it shows. */
    private static ProductReviewModuleLayout shownReviewsModule(HomePageActivity home) throws Exception {
        CmsBasedProductDetailFragment screen = await(home, CmsBasedProductDetailFragment.class);
        ProductReviewModuleLayout[] module = new ProductReviewModuleLayout[1];
        await(() -> (module[0] = find(screen.requireView())) != null && module[0].binding.filterButton.isShown()
                && module[0].binding.emptyTextView.length() > 0);
        return module[0];
    }

    private static ProductReviewModuleLayout find(View view) {
        ProductReviewModuleLayout found = view instanceof ProductReviewModuleLayout ? (ProductReviewModuleLayout) view : null;
        for (int i = 0; view instanceof ViewGroup && found == null && i < ((ViewGroup) view).getChildCount(); i++) {
            found = find(((ViewGroup) view).getChildAt(i));
        }
        return found;
    }

    /** Signs in with the app's own sign-in, as the product's questions screen holds it. */
    private static void signIn(HomePageActivity home) throws Exception {
        NavigationModel model = new NavigationModel();
        model.contentType = Constants.CONTENT_TYPE_QUESTIONS;
        model.url = QuestionAnswerNavigationDestination.VIEW_QUESTIONS.getKey();
        Bundle args = new Bundle();
        args.putString("PRODUCT_NBR", "K10001");
        args.putString("PAGE_ID", "K10001");
        model.arguments = args;
        Intent intent = new Intent(home, HomePageActivity.class);
        intent.putExtra("NAVIGATION_MODEL", model);
        home.onNewIntent(intent);
        ProductQuestionsFragment questions = await(home, ProductQuestionsFragment.class);
        List<Throwable> failures = new ArrayList<>();
        List<Boolean> signedIn = new ArrayList<>();
        questions.getAuthenticationObservable().signIn(EMAIL, PASSWORD)
                .subscribe(() -> signedIn.add(true), failures::add);
        await(() -> !signedIn.isEmpty() || !failures.isEmpty());
        assertEquals(new ArrayList<>(), failures);
    }

    private static PreviewReviewFragment fillAndPreview(HomePageActivity home, WriteReviewFragment form) throws Exception {
        View view = form.requireView();
        ((RatingBar) view.findViewById(R.id.ratingBar)).setRating(4);
        ((EditText) view.findViewById(R.id.reviewTitleInput)).setText("Great pan");
        ((EditText) view.findViewById(R.id.reviewTextInput)).setText(TEXT);
        ((RadioButton) view.findViewById(R.id.recommendYes)).setChecked(true);
        view.findViewById(R.id.previewButton).performClick();
        return await(home, PreviewReviewFragment.class);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static NavHostFragment host(HomePageActivity home) {
        return (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    private static Fragment current(HomePageActivity home) {
        return host(home).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The screen on top of the home page's navigation host once it is a T. */
    private static <T extends Fragment> T await(HomePageActivity home, Class<T> type) throws InterruptedException {
        Fragment screen = null;
        for (int i = 0; i < 50 && !type.isInstance(screen); i++) {
            AppStart.idle(100);
            screen = current(home);
        }
        assertTrue(String.valueOf(screen), type.isInstance(screen));
        AppStart.idle(300);
        return type.cast(screen);
    }

    /** Runs the main looper (the backend's answers arrive on it) until the condition holds. */
    private static void await(Supplier<Boolean> condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.get(); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
        }
        assertTrue(condition.get());
    }
}
