package com.evtetra.v2.integratedExperience;

import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.awaitText;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.click;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.composeText;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.editable;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.follow;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.node;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.served;
import static com.evtetra.v2.integratedExperience.DiscoveryFeedFromStartTest.servedPosts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.R;
import com.evtetra.common.model.dto.cart.Identity;
import com.evtetra.common.model.dto.cart.UserRegistrationDTO;
import com.evtetra.common.model.dto.signin.request.Data;
import com.evtetra.common.utils.Constants;
import com.evtetra.questionsandanswers.fragments.ProductQuestionsFragment;
import com.evtetra.questionsandanswers.model.QuestionAnswerNavigationDestination;
import com.evtetra.restapi.YourInformationApi;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.launchdarkly.sdk.android.LDClient;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import backend.AppApis;
import backend.ShopBackend;
import navigation.NavigationModel;

/**
 * Comments and reactions on a community post, from the app's start with the community flag on (the
 * helpers are the discovery feed test's).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PostCommentsTest {

    private static final String EMAIL = "hana@example.com";
    private static final String PASSWORD = "Sakura-2024";
    private static ShopBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = AppStart.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    @After
    public void clearFlags() {
        System.clearProperty(LDClient.FLAGS_PROPERTY);
    }

    /**
     * A customer with a community nickname signs in (on the product's questions, as the app signs in),
     * opens a post through the experts link with its id, is refused an empty comment (the send button
     * stays disabled), writes one that the backend keeps and the post shows, and likes the post, which
     * counts the like on the backend.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void aSignedInCustomerCommentsOnAPostAndLikesIt() throws Exception {
        String token = createAccount(backend, EMAIL);
        served(backend, token, "SaveProfile", "{\"saveUserProfile\":{\"displayName\":\"Hana_cooks\"}}");
        System.setProperty(LDClient.FLAGS_PROPERTY, "integrated-experience-community=true");
        HomePageActivity home = AppStart.openHomePage();
        signIn(home, EMAIL);

        JsonObject post = servedPosts(backend).get(0).getAsJsonObject().getAsJsonObject("node");
        String id = post.get("id").getAsString();
        HomePageActivity postHome = follow(home, Uri.parse("shopapp://location/experts?postId=" + id));
        JsonObject comment = served(backend, null, "FetchComments", "{\"postId\":\"" + id + "\"}")
                .getAsJsonObject("comments").getAsJsonArray("edges").get(0).getAsJsonObject().getAsJsonObject("node");
        awaitText(postHome, post.get("content").getAsString(), comment.get("content").getAsString());

        // an empty comment can't be sent
        assertTrue(node(postHome, "sendCommentButton", "").getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()));
        SemanticsConfigurationKt.getOrNull(editable(node(postHome, "commentTextField", "")).getConfig(), SemanticsActions.INSTANCE.getSetText())
                .getAction().invoke(new AnnotatedString("Which hob do you use it on?", List.of()));
        AppStart.idle(200);
        assertFalse(node(postHome, "sendCommentButton", "").getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()));
        click(postHome, "sendCommentButton", "");
        String text = awaitText(postHome, "Which hob do you use it on?");
        AppStart.leave(postHome, "discovery-post-commented");
        assertTrue(text, text.contains("Hana_cooks"));
        JsonArray comments = served(backend, null, "FetchComments", "{\"postId\":\"" + id + "\"}").getAsJsonObject("comments").getAsJsonArray("edges");
        JsonObject added = comments.get(comments.size() - 1).getAsJsonObject().getAsJsonObject("node");
        assertEquals("Which hob do you use it on?", added.get("content").getAsString());
        assertEquals("Hana_cooks", added.getAsJsonObject("author").get("displayName").getAsString());

        // a like counts on the backend and on the post
        int likes = post.get("likeCount").getAsInt();
        click(postHome, "likeButton", String.valueOf(likes));
        for (int i = 0; i < 100 && served(backend, null, "SinglePost", "{\"postId\":\"" + id + "\"}").getAsJsonObject("post").get("likeCount").getAsInt() == likes; i++) {
            AppStart.idle(100);
            Thread.sleep(50);
        }
        assertEquals(likes + 1, served(backend, token, "SinglePost", "{\"postId\":\"" + id + "\"}").getAsJsonObject("post").get("likeCount").getAsInt());
        assertTrue(served(backend, token, "SinglePost", "{\"postId\":\"" + id + "\"}").getAsJsonObject("post").get("viewerLiked").getAsBoolean());
        assertTrue(composeText(postHome), node(postHome, "likeButton", String.valueOf(likes + 1)) != null);
    }

    /** A new shop account under the e-mail address (with the test's password): its sign-in token. */
    static String createAccount(ShopBackend backend, String email) {
        UserRegistrationDTO registration = new UserRegistrationDTO();
        registration.emailAddress = email;
        registration.identity = new Identity();
        registration.identity.type = Identity.PASSWORD_TYPE;
        registration.identity.data = new Data();
        registration.identity.data.email = email;
        registration.identity.data.password = PASSWORD;
        return AppApis.retrofit(backend).create(YourInformationApi.class).createUser(registration, false)
                .blockingGet().headers().get("x-auth-token");
    }

    /** Signs the account in with the app's own sign-in, on the product's questions where it is at hand. */
    static void signIn(HomePageActivity home, String email) throws Exception {
        ProductQuestionsFragment questions = openQuestions(home);
        List<Throwable> failures = new ArrayList<>();
        List<Boolean> signedIn = new ArrayList<>();
        questions.getAuthenticationObservable().signIn(email, PASSWORD).subscribe(() -> signedIn.add(true), failures::add);
        for (int i = 0; i < 100 && signedIn.isEmpty() && failures.isEmpty(); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
        }
        assertEquals(List.of(true), signedIn);
    }

    /** The product's questions screen (where the app's sign-in is at hand), as product detail's questions module opens it. */
    private static ProductQuestionsFragment openQuestions(HomePageActivity home) throws Exception {
        NavigationModel model = new NavigationModel();
        model.contentType = Constants.CONTENT_TYPE_QUESTIONS;
        model.url = QuestionAnswerNavigationDestination.VIEW_QUESTIONS.getKey();
        Bundle args = new Bundle();
        args.putString("PRODUCT_NBR", "K10001");
        args.putString("PAGE_ID", "K10001");
        model.arguments = args;
        home.onNewIntent(new Intent(home, HomePageActivity.class).putExtra("NAVIGATION_MODEL", model));
        Fragment screen = null;
        for (int i = 0; i < 50 && !(screen instanceof ProductQuestionsFragment); i++) {
            AppStart.idle(100);
            NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        }
        return (ProductQuestionsFragment) screen;
    }
}
