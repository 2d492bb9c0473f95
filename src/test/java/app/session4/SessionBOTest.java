package app.session4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;

/** The visit session: thirty minutes long, renewed under the same visitor. */
public class SessionBOTest {

    @Test
    public void aSessionWithoutStampIsExpiredAndRenewingStartsAFreshOneForTheSameVisitor() {
        SessionBO none = new SessionBO("visitor-1", "old", "");
        assertTrue(none.isExpired());

        SessionBO renewed = none.renew();
        assertFalse(renewed.isExpired());
        assertEquals("visitor-1", renewed.getQuid());
        assertNotEquals("old", renewed.getSession());
    }

    @Test
    public void aSessionOlderThanThirtyMinutesIsExpired() {
        SimpleDateFormat stamp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        long now = System.currentTimeMillis();
        assertTrue(new SessionBO("v", "s", stamp.format(new Date(now - 31 * 60_000L))).isExpired());
        assertFalse(new SessionBO("v", "s", stamp.format(new Date(now - 29 * 60_000L))).isExpired());
    }
}
