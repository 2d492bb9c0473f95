package com.evtetra.questionsandanswers.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.R;
import com.evtetra.common.model.dto.cart.Identity;
import com.evtetra.common.model.dto.cart.UserRegistrationDTO;
import com.evtetra.common.model.dto.signin.request.Data;
import com.evtetra.common.utils.Constants;
import com.evtetra.questionsandanswers.model.QuestionAnswerNavigationDestination;
import com.evtetra.restapi.YourInformationApi;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import backend.AppApis;
import backend.ShopBackend;
import navigation.NavigationModel;

/**
 * Asking and answering a question: a signed-in user opens the frying pan's (K10001) questions and asks
 * (an empty question is refused with the form's not-submitted dialog, a complete one is sent through
 * the questions API to the backend replacement, with the nickname chosen on the form); its thanks' OK
 * closes the form for the questions screen, which lists it first. The backend's settings turn
 * submissions on, so the question's answer button opens the answer form: an empty answer is refused
 * the same way, a complete one is sent and, after the thanks' OK, shows under the question on the
 * questions screen. The forms' dialogs show, and the user taps their OK.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AskAQuestionTest {

    private static final String EMAIL = "aoi@example.com";
    private static final String PASSWORD = "Kaede-2025";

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
    public void aSignedInUserAsksAndAnswersAQuestion() throws Exception {
        HomePageActivity home = AppStart.openHomePage();
        ProductQuestionsFragment questions = openQuestions(home);
        await(() -> titles(questions.getBinding().answerList).size() == 3);

        List<Throwable> failures = new ArrayList<>();
        List<Boolean> signedIn = new ArrayList<>();
        questions.getAuthenticationObservable().signIn(EMAIL, PASSWORD)
                .subscribe(() -> signedIn.add(true), failures::add);
        await(() -> !signedIn.isEmpty() || !failures.isEmpty());
        assertEquals(new ArrayList<>(), failures);

        // the questions screen's ask button opens the question form
        questions.getBinding().submitButton.performClick();
        AskAQuestionFragment ask = await(home, AskAQuestionFragment.class);
        // The details field, the e-mail alert box and its e-mail field say what they ask
        assertEquals("Details (optional)|E-mail me when my question is answered|E-mail address",
                ask.getBinding().quantityLabel.getText() + "|" + ask.getBinding().checkBox.getText() + "|" + ask.getBinding().nameInput.getHint());
        List<Bundle> dialogs = new ArrayList<>();
        ask.getDialogPresenter().observeDialogs().subscribe(dialogs::add);

        // The back key asks whether to cancel (the form's cancel dialog); its No keeps the form
        home.onBackPressed();
        AppStart.idle(200);
        assertEquals("Are you sure you want to cancel? What you have written will not be saved.", message());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertSame(ask, await(home, AskAQuestionFragment.class));
        dialogs.clear();

        // an empty question is refused: the form asks for its not-submitted dialog
        ask.getBinding().secondaryButton.performClick();
        AppStart.idle(200);
        assertEquals(1, dialogs.size());
        assertEquals(84, ask.getProductQuestionsArgumentsHelper().getDescriptor(dialogs.get(0)));
        tapOk();

        ask.getBinding().phoneInput.setText("Dishwasher safe?");
        ask.getBinding().quantityInput.setText("Can the pan go in the dishwasher?");
        ask.getBinding().emailInput.setText("Aoi2025");
        ask.getBinding().secondaryButton.performClick();
        // accepted: the form asks for its submitted dialog
        await(() -> dialogs.size() == 2);
        assertEquals(81, ask.getProductQuestionsArgumentsHelper().getDescriptor(dialogs.get(1)));
        AppStart.leave(home, "ask-a-question");
        tapOk();

        // The OK closes the form for the questions screen it was asked from, which lists it first
        ProductQuestionsFragment back = await(home, ProductQuestionsFragment.class);
        assertSame(questions, back);
        await(() -> titles(back.getBinding().answerList).size() == 4);
        assertEquals("Dishwasher safe?", titles(back.getBinding().answerList).get(0));
        AppStart.leave(home, "product-questions-asked");

        // the question's answer button (shown as the settings allow submissions) opens the answer form
        assertEquals(View.VISIBLE, back.getBinding().submitButton.getVisibility());
        View answerButton = row(back.getBinding().answerList, 0).findViewById(R.id.cua_answer_button);
        assertEquals(View.VISIBLE, answerButton.getVisibility());
        answerButton.performClick();
        AnswerAQuestionFragment answer = await(home, AnswerAQuestionFragment.class);
        // The form's top reads what it is for, the answer field's label above the field
        assertEquals("Answer this question|Your answer", answer.getBinding().label1.getText() + "|" + answer.getBinding().label2.getText());
        List<Bundle> answerDialogs = new ArrayList<>();
        answer.getDialogPresenter().observeDialogs().subscribe(answerDialogs::add);
        if (answer.getBinding().input2.getText().length() == 0) {
            answer.getBinding().input2.setText("Aoi2025");
        }
        answer.getBinding().button2.performClick();
        AppStart.idle(200);
        assertEquals(1, answerDialogs.size());
        assertEquals(84, answer.getProductQuestionsArgumentsHelper().getDescriptor(answerDialogs.get(0)));
        assertEquals("Your answer was not submitted.", message());
        tapOk();

        answer.getBinding().input1.setText("Yes, it is dishwasher safe.");
        answer.getBinding().button2.performClick();
        await(() -> answerDialogs.size() == 2);
        assertEquals(81, answer.getProductQuestionsArgumentsHelper().getDescriptor(answerDialogs.get(1)));
        AppStart.leave(home, "answer-a-question");
        assertEquals("Thank you! Your answer has been submitted.", message());
        tapOk();

        // the OK closes the form for the questions screen, where the question unfolds to show the answer under it
        ProductQuestionsFragment answered = await(home, ProductQuestionsFragment.class);
        assertSame(back, answered);
        await(() -> titles(answered.getBinding().answerList).size() == 4);
        row(answered.getBinding().answerList, 0).performClick();
        await(() -> answers(answered.getBinding().answerList).contains("Yes, it is dishwasher safe."));
        AppStart.leave(home, "product-questions-answered");
        // the answer's helpful buttons stand apart
        View answerRow = null;
        for (int position = 0; answerRow == null; position++) {
            View text = row(answered.getBinding().answerList, position).findViewById(R.id.cua_answer_text_view);
            answerRow = text instanceof TextView && ((TextView) text).getText().toString().equals("Yes, it is dishwasher safe.") ? (View) text.getParent() : null;
        }
        View yes = answerRow.findViewById(R.id.cua_positive_feedback_text_view);
        View no = answerRow.findViewById(R.id.cua_negative_feedback_text_view);
        assertTrue(yes.isShown() && no.isShown());
        assertTrue(yes.getRight() + " < " + no.getLeft(), no.getLeft() > yes.getRight());
    }

    /** The questions screen, through the navigation model that product detail's questions module sends. */
    static ProductQuestionsFragment openQuestions(HomePageActivity home) throws Exception {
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
        return await(home, ProductQuestionsFragment.class);
    }

    /** The message of the form's dialog on screen. */
    private static String message() {
        return String.valueOf(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText());
    }

    /** Taps OK on the form's dialog on screen (its buttons read on the dialog). */
    static void tapOk() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertButtonsRead(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.idle(300);
    }

    /** The dialog's buttons show, with text that contrasts with the dialog's background (4.5 or more). */
    public static void assertButtonsRead(Dialog dialog) {
        assertTrue(dialog.isShowing());
        View window = dialog.getWindow().getDecorView();
        Bitmap surface = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.getBackground().draw(new Canvas(surface));
        int background = surface.getPixel(window.getWidth() / 2, window.getHeight() / 2);
        int buttons = 0;
        for (int id : new int[] {android.R.id.button1, android.R.id.button2, android.R.id.button3}) {
            Button button = dialog.findViewById(id);
            if (button != null && button.getText().length() > 0) {
                buttons++;
                assertTrue(button.getText() + " reads on the dialog", button.isShown() && button.getHeight() > 0
                        && ColorUtils.calculateContrast(button.getCurrentTextColor(), background) >= 4.5);
            }
        }
        assertTrue("the dialog's buttons", buttons > 0);
    }

    /** The screen on top of the home page's navigation host once it is a T. */
    static <T extends Fragment> T await(HomePageActivity home, Class<T> type) throws InterruptedException {
        Fragment screen = null;
        for (int i = 0; i < 50 && !type.isInstance(screen); i++) {
            AppStart.idle(100);
            NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        }
        assertTrue(String.valueOf(screen), type.isInstance(screen));
        AppStart.idle(300);
        return type.cast(screen);
    }

    /** Runs the main looper (the backend's answers arrive on it) until the condition holds. */
    static void await(Supplier<Boolean> condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.get(); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
        }
        assertTrue(condition.get());
    }

    /** The list's row at the position, laid out. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppStart.idle(50);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The answer texts that the list shows. */
    private static List<String> answers(RecyclerView list) {
        List<String> answers = new ArrayList<>();
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int position = 0; position < count; position++) {
            View text = row(list, position).findViewById(R.id.cua_answer_text_view);
            if (text instanceof TextView) {
                answers.add(((TextView) text).getText().toString());
            }
        }
        return answers;
    }

    /** The question titles that the list shows, in order. */
    static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int position = 0; position < count; position++) {
            list.scrollToPosition(position);
            AppStart.idle(50);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            View title = row == null ? null : row.itemView.findViewById(R.id.cua_question_title_text_view);
            if (title instanceof TextView) {
                titles.add(((TextView) title).getText().toString());
            }
        }
        list.scrollToPosition(0);
        return titles;
    }
}
