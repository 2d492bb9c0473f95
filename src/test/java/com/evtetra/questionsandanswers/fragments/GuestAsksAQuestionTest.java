package com.evtetra.questionsandanswers.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.v2.checkout.activity.CheckoutActivity;
import com.evtetra.v2.cms.accountsection.OrderStatusTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import backend.ShopBackend;

/**
 * A guest's "Ask a Question" on the frying pan's (K10001) questions screen opens the sign-in
 * form (the checkout activity's); once signed in and back on the questions screen, the ask goes on to
 * the question form, whose question is posted to the backend replacement and, after the thanks' OK, listed
 * first on the questions screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GuestAsksAQuestionTest {

    private static ShopBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = AppStart.startBackend();
        OrderStatusTest.register(backend, "Sora", "sora@example.com", "Sakura-2026");
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    @Test
    public void aGuestsAskLeadsToSignInThenToTheQuestionForm() throws Exception {
        HomePageActivity home = AppStart.openHomePage();
        ProductQuestionsFragment questions = AskAQuestionTest.openQuestions(home);
        AskAQuestionTest.await(() -> AskAQuestionTest.titles(questions.getBinding().answerList).size() == 3);

        questions.getBinding().submitButton.performClick();
        Intent signInForm = AppStart.awaitNextActivity(home);
        assertEquals(CheckoutActivity.class.getName(), signInForm.getComponent().getClassName());
        // The sign-in covers the questions screen (paused) until it closes (resumed).
        FragmentManager screens = questions.getParentFragmentManager();
        screens.beginTransaction().setMaxLifecycle(questions, Lifecycle.State.STARTED).commitNow();
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, signInForm).setup().get();
        OrderStatusTest.signIn(checkout, "sora@example.com", "Sakura-2026");
        assertTrue("the sign-in closes once signed in", checkout.isFinishing());
        screens.beginTransaction().setMaxLifecycle(questions, Lifecycle.State.RESUMED).commitNow();

        AskAQuestionFragment ask = AskAQuestionTest.await(home, AskAQuestionFragment.class);
        List<Bundle> dialogs = new ArrayList<>();
        ask.getDialogPresenter().observeDialogs().subscribe(dialogs::add);
        ask.getBinding().phoneInput.setText("Gas stove?");
        ask.getBinding().quantityInput.setText("Does the pan work on a gas stove?");
        ask.getBinding().emailInput.setText("Sora2026");
        ask.getBinding().secondaryButton.performClick();
        AskAQuestionTest.await(() -> dialogs.size() == 1);
        assertEquals(81, ask.getProductQuestionsArgumentsHelper().getDescriptor(dialogs.get(0)));
        AskAQuestionTest.tapOk();

        // The OK closes the form for the questions screen, which lists the question
        ProductQuestionsFragment back = AskAQuestionTest.await(home, ProductQuestionsFragment.class);
        assertSame(questions, back);
        AskAQuestionTest.await(() -> AskAQuestionTest.titles(back.getBinding().answerList).size() == 4);
        assertEquals("Gas stove?", AskAQuestionTest.titles(back.getBinding().answerList).get(0));
    }
}
