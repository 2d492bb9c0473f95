package com.evtetra.questionsandanswers.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.R;
import com.evtetra.common.utils.Constants;
import com.evtetra.questionsandanswers.model.QuestionAnswerNavigationDestination;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.resources9.ResourceIdsPrimary;
import backend.ShopBackend;
import navigation.NavigationModel;

/**
 * A product's questions and answers: from the home page to the questions screen of the frying pan
 * (K10001), which lists the backend replacement's questions for it, newest first, with the
 * question and answer counts.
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
        // Product detail shows no content yet, so its questions module (app.dalteren.
        // DalteRenQuestionsAndAnswersModule) can't be tapped: this is the navigation model that its
        // click hands the home page's content navigator ("questions" content, the VIEW destination,
        // the title, product number and page id), delivered as the app hands a navigation model to
        // the running home page (an intent with NAVIGATION_MODEL, to onNewIntent).
        NavigationModel model = new NavigationModel();
        model.contentType = Constants.CONTENT_TYPE_QUESTIONS;
        model.url = QuestionAnswerNavigationDestination.VIEW_QUESTIONS.getKey();
        Bundle args = new Bundle();
        args.putString("title_arg_name", home.getString(ResourceIdsPrimary.resIdLowerU4));
        args.putString("PRODUCT_NBR", "K10001");
        args.putString("PAGE_ID", "K10001");
        model.arguments = args;
        Intent intent = new Intent(home, HomePageActivity.class);
        intent.putExtra("NAVIGATION_MODEL", model);
        home.onNewIntent(intent);
        AppStart.idle(500);

        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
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
        assertEquals("3", questions.getBinding().countText.getText().toString());
        assertEquals("3", questions.getBinding().subtitleText.getText().toString());
        // Each question's date reads as a date, formatted with the questions' date pattern.
        assertTrue(dates.toString(), dates.size() == 3 && dates.stream().allMatch(date -> date.matches("Posted on \\d{4}/\\d{2}/\\d{2}")));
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
