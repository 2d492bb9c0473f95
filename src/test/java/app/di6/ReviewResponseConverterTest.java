package app.di6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evtetra.productdetail.model.ReviewResponse;
import com.evtetra.productdetail.model.dto.ProductReviewOverview;
import com.evtetra.productdetail.model.dto.Review;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A page of a product's reviews as the reviews screen's repository converts it
 * (ReviewResponseConverter): only approved reviews are listed, with their whole-star rating and
 * their submission time read from the stamp; a review whose date can't be read stays, without a
 * time; no answer gives an empty overview. Robolectric: the unreadable date is logged through
 * android.util.Log.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReviewResponseConverterTest {

    private final ReviewResponseConverter converter = new ReviewResponseConverter();

    private static com.evtetra.productdetail.model.Review review(String id, String status, String date) {
        return new com.evtetra.productdetail.model.Review(id, "Good pan", "A little heavy, but it cooks well.", 4.0f,
                true, status, Collections.emptyList(), date, "K10001", "Ken", "", "M", 40);
    }

    private List<Review> reviews(com.evtetra.productdetail.model.Review... reviews) {
        ReviewResponse page = new ReviewResponse(4.5f, 3, new ArrayList<>(Arrays.asList(reviews)), 3, 10, 0, 1, 3, true, true);
        return converter.convert(page).getReviewSummary().getReviews();
    }

    @Test
    public void anApprovedReviewIsListedWithItsStarsTextAndSubmissionTime() {
        Review review = reviews(review("r1", "APPROVED", "2026-05-03T10:15:30Z")).get(0);

        assertEquals(Integer.valueOf(4), review.getRating());
        assertEquals("Good pan", review.getTitle());
        assertEquals("A little heavy, but it cooks well.", review.getReviewText());
        assertEquals("Ken", review.getReviewer().getDisplayName());
        // the stamp's 'Z' is a literal: the time is read in the device's time zone
        assertEquals(Long.valueOf(new GregorianCalendar(2026, Calendar.MAY, 3, 10, 15, 30).getTimeInMillis()),
                review.getSubmissionTime());
    }

    @Test
    public void reviewsThatAreNotApprovedAreLeftOut() {
        List<Review> listed = reviews(review("r1", "PENDING", "2026-05-01T09:00:00Z"),
                review("r2", "approved", "2026-05-02T09:00:00Z"), review("r3", "APPROVED", "2026-05-03T09:00:00Z"));

        assertEquals(1, listed.size());
        assertEquals("r3", listed.get(0).getId());
    }

    @Test
    public void aReviewWithAnUnreadableDateIsListedWithoutATime() {
        List<Review> listed = reviews(review("r1", "APPROVED", "03/05/2026 10:15"));

        assertEquals(1, listed.size());
        assertNull(listed.get(0).getSubmissionTime());
    }

    @Test
    public void noAnswerGivesAnOverviewWithoutReviews() {
        ProductReviewOverview overview = converter.convert(null);

        assertTrue(overview.getReviewSummary().getReviews().isEmpty());
        assertEquals(Integer.valueOf(0), overview.getNumReviews());
        assertEquals(Float.valueOf(0f), overview.getReviewStatistics().getAverageOverallRating());
    }
}
