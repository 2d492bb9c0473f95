package com.evtetra.questionsandanswers.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.R;
import com.evtetra.v2.pdp.CmsBasedProductDetailFragment;
import com.evtetra.v2.pdp.modules.dalteRenQuestionsAndAnswers.DalteRenQuestionsAndAnswersModuleLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.nav.FragmentNavigator.FragmentDestination;
import app.nav.NavigationHelper2;
import backend.ShopBackend;

/**
 * A product's questions and answers: from the frying pan's (K10001) detail screen, its questions
 * module opens the pan's questions screen, which lists the backend replacement's questions for it,
 * newest first, under a header with the question and answer counts. A product without questions (the
 * kettle, K10002) has its screen ask whether the user would like to ask one; "No" leads back to its page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProductQuestionsTest {

    private static ShopBackend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = AppStart.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    @Test
    public void theQuestionsScreenListsTheProductsQuestions() throws Exception {
        HomePageActivity home = AppStart.openHomePage();
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment screen = openFromDetail(home, "K10001");
        assertTrue(String.valueOf(screen), screen instanceof ProductQuestionsFragment);
        ProductQuestionsFragment questions = (ProductQuestionsFragment) screen;

        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 100 && titles.size() < 3; i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            titles = texts(questions.getBinding().answerList, R.id.cua_question_title_text_view);
        }
        AppStart.idle(100);
        List<String> dates = texts(questions.getBinding().answerList, R.id.cua_question_date_text_view);
        AppStart.leave(home, "product-questions");
        // The pan's three questions, newest first; two of them answered (two answers and one).
        assertEquals(Arrays.asList("Lid included?", "Oven safe?", "Induction?"), titles);
        // Each answered question's count reads right for one answer as for two
        List<String> counts = texts(questions.getBinding().answerList, R.id.cua_answes_number_text_view);
        assertTrue(counts.toString(), counts.contains("Answers: 1") && counts.contains("Answers: 2"));
        assertEquals("3", questions.getBinding().countText.getText().toString());
        assertEquals("3", questions.getBinding().subtitleText.getText().toString());
        // The header reads as words: each count after its word, the search field and the sort choice with their hints.
        assertEquals("Questions & Answers", questions.requireArguments().getString("title_arg_name"));
        assertEquals("Questions 3 Answers 3", shownText((ViewGroup) questions.getBinding().countText.getParent()));
        assertEquals("Search questions", questions.getBinding().inputField.getHint().toString());
        assertEquals("Sort by", questions.getBinding().dropdown.getHint().toString());
        // Each question's date reads as a date, formatted with the questions' date pattern.
        assertTrue(dates.toString(), dates.size() == 3 && dates.stream().allMatch(date -> date.matches("Posted on \\d{4}/\\d{2}/\\d{2}")));

        // The kettle has no questions; its questions screen asks whether the user would like to
        // ask one (its buttons read on the dialog), and "No" leads back to the kettle's page.
        openFromDetail(home, "K10002");
        AskAQuestionTest.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Would you like to ask a question about this product?", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        AskAQuestionTest.assertButtonsRead(ask);
        assertTrue(ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick());
        AppStart.idle(500);
        Fragment back = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(back), back instanceof CmsBasedProductDetailFragment && "K10002".equals(back.requireArguments().getString("PRODUCT_NBR")));
    }

    /**
     * The product's detail screen, opened as the app's product links open a product; its questions and
     * answers module (app.dalteren.DalteRenQuestionsAndAnswersModule), scrolled to and tapped, hands the
     * home page's content navigator the product's questions: the screen on top then.
     */
    private static Fragment openFromDetail(HomePageActivity home, String product) throws Exception {
        Bundle args = new Bundle();
        args.putString("PRODUCT_NBR", product);
        args.putString("SHOPPING_CATEGORY", "shop-by-category");
        new NavigationHelper2(home).navigate(FragmentDestination.PRODUCT_DETAIL_FRAGMENT.getContainerId(), args, true);
        AppStart.idle(500);
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        View detail = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        View module = null;
        for (int i = 0; i < 200 && module == null; i++) {
            AppStart.idle(100);
            Thread.sleep(20);
            RecyclerView page = find(detail, RecyclerView.class);
            if (page != null && page.getAdapter() != null && page.getAdapter().getItemCount() > 0) {
                page.scrollToPosition(Math.min(i / 5, page.getAdapter().getItemCount() - 1));
            }
            module = find(detail, DalteRenQuestionsAndAnswersModuleLayout.class);
        }
        assertNotNull("the questions and answers module", module);
        assertEquals("Questions & Answers", ((TextView) module.findViewById(R.id.communityQaCaption)).getText().toString());
        assertTrue(module.performClick());
        AppStart.idle(500);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The first view of the type in the view's tree, or null. */
    private static <T extends View> T find(View view, Class<T> type) {
        T found = type.isInstance(view) && view.isShown() ? type.cast(view) : null;
        for (int i = 0; view instanceof ViewGroup && found == null && i < ((ViewGroup) view).getChildCount(); i++) {
            found = find(((ViewGroup) view).getChildAt(i), type);
        }
        return found;
    }

    /** The shown texts of the row's views, joined by spaces. */
    private static String shownText(ViewGroup row) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i).isShown()) {
                texts.add(((TextView) row.getChildAt(i)).getText().toString());
            }
        }
        return String.join(" ", texts);
    }

    /** The texts of the given view of each question that the list shows, in order (scrolling each row into view). */
    private static List<String> texts(RecyclerView list, int viewId) {
        List<String> titles = new ArrayList<>();
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int position = 0; position < count; position++) {
            list.scrollToPosition(position);
            AppStart.idle(50);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            View title = row == null ? null : row.itemView.findViewById(viewId);
            if (title instanceof TextView) {
                titles.add(((TextView) title).getText().toString());
            }
        }
        list.scrollToPosition(0);
        return titles;
    }
}
