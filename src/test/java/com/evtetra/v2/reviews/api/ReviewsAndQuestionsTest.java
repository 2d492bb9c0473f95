package com.evtetra.v2.reviews.api;

import static org.junit.Assert.assertEquals;

import com.evtetra.common.dcp.model.review.ProductReview;
import com.evtetra.common.dcp.model.review.RatingDistributionItem;
import com.evtetra.productdetail.restapi.ReviewApi;
import com.evtetra.questionsandanswers.api.japaneseapi.JpQuestionAndAnswerApi;
import com.evtetra.questionsandanswers.model.jp.Answer;
import com.evtetra.questionsandanswers.model.jp.JpQuestionAndAnswerResponseDTO;
import com.evtetra.questionsandanswers.model.jp.Question;
import com.evtetra.v2.reviews.api.apidecorators.JpProductReviewsApiGenericErrorDecorator;
import com.evtetra.v2.reviews.api.apidecorators.JpProductReviewsApiRetryDecorator;

import backend.AppApis;
import backend.ShopBackend;
import checkout.retry.RetryDecorator;
import retrofit2.Retrofit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Reviews and questions of a product: the review API with the retry and generic-error layers that
 * the app's review API holder puts on it, and the questions-and-answers API, against the backend
 * replacement's reviews and questions.
 */
public class ReviewsAndQuestionsTest {

    private ShopBackend backend;
    private Retrofit retrofit;

    @Before
    public void setUp() throws Exception {
        backend = ShopBackend.start();
        retrofit = AppApis.retrofit(backend);
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void theReviewsCountRatingAndDistributionAreThoseOfTheProduct() {
        ReviewApi api = new JpProductReviewsApiGenericErrorDecorator(AppApis.errors(),
                new JpProductReviewsApiRetryDecorator(new RetryDecorator(), retrofit.create(ReviewApi.class)));

        ProductReview product = api.productReviews("jp", "K10001").blockingGet().body()
                .getProductReviewRoot().getProductReview();

        assertEquals(3, product.getNumReviews());
        assertEquals(3, product.getReviewStatistic().totalReviewCount);
        assertEquals(11f / 3, product.getReviewStatistic().averageOverallRating, 0.001f);
        int fiveStars = -1;
        for (RatingDistributionItem item : product.getReviewStatistic().getRatingDistribution().getRatingDistributionItems()) {
            if (item.getRatingValue() == 5) {
                fiveStars = item.getCount();
            }
        }
        assertEquals(1, fiveStars);
    }

    @Test
    public void theQuestionsArePagedNewestFirstWithTheBestAnswerMarked() {
        JpQuestionAndAnswerApi api = retrofit.create(JpQuestionAndAnswerApi.class);

        JpQuestionAndAnswerResponseDTO first = api.getQuestionAndAnswer("K10001", true, 0, 2).blockingGet();
        JpQuestionAndAnswerResponseDTO second = api.getQuestionAndAnswer("K10001", true, 1, 2).blockingGet();

        assertEquals(3, first.getTotalElements());
        assertEquals("Q3", first.getQuestions().get(0).getId());
        assertEquals("Q2", first.getQuestions().get(1).getId());
        Question oldest = second.getQuestions().get(0);
        assertEquals("Q1", oldest.getId());
        for (Answer answer : oldest.getAnswers()) {
            // the answer with the most points
            assertEquals(answer.getId().equals("A1"), answer.getBestAnswer());
        }
    }
}
