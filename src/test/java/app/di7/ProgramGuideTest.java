package app.di7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evtetra.CyneRen.entity.ProgramData;
import com.evtetra.network.cyneren.CyneRenApi;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import app.alarms.ApiEndpoints;
import app.channel2.ChannelDataEntry;
import app.di.factory.QaEnvironmentHeadersProvider;
import app.di.factory.QaEnvironmentInterceptor;
import app.filters.ProgramFilter;
import app.welraren.CyneRenConverter;
import app.welraren.CyneRenRequestFactory;
import backend.ShopBackend;
import interceptor.LoggingInterceptor;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The live TV program guide: the day's shows asked for as the app's guide repository does (the
 * request factory's day, NetworkModule's guide API, the guide converter with the guide's
 * minute-precision date format in UTC, as CyneRenProviders makes it), on a device in Japan, against the backend
 * replacement's guide.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProgramGuideTest {

    private final TimeZone zone = TimeZone.getDefault();
    private ShopBackend backend;
    private CyneRenApi api;
    private CyneRenConverter converter;

    @Before
    public void setUp() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        backend = ShopBackend.start();
        ApiEndpoints.apiHost = backend.baseUrl() + "/";
        QaEnvironmentInterceptor qa = new QaEnvironmentInterceptor(
                new QaEnvironmentHeadersProvider(new QaEnvironmentHeadersProvider.HeadersRetriever()));
        api = NetworkModule.provideCyneRenApi(NetworkModule.provideOkHttpClient(qa, new LoggingInterceptor()),
                NetworkModule.provideSolbelioConverters());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        converter = new CyneRenConverter(format);
    }

    @After
    public void tearDown() {
        backend.close();
        TimeZone.setDefault(zone);
    }

    @Test
    public void todaysGuideHasItsShowsInTurnWithTheOneOnAirNow() {
        Date now = new Date();
        String day = new CyneRenRequestFactory().convert(new Pair<>(now, new ChannelDataEntry())).getProgramDate();

        List<ProgramData> shows = converter.convert(api.cyneRen("JP", day).blockingGet());

        assertEquals(8, shows.size());
        int onAir = 0;
        for (int i = 0; i < shows.size(); i++) {
            ProgramData show = shows.get(i);
            if (i > 0) {
                assertEquals(shows.get(i - 1).getEndDateTimeOrNow(), show.getStartDateTime());
            }
            if ("true".equals(show.getCurrentShow())) {
                onAir++;
                assertFalse(now.before(show.getStartDateTime()));
                assertTrue(now.before(show.getEndDateTimeOrNow()));
            }
        }
        assertEquals(1, onAir);
    }

    @Test
    public void aGuideSearchFindsTheShowsThatAirTheProduct() throws Exception {
        ProgramFilter found = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> api.searchCyneRen("JP", "kettle", continuation));

        List<ProgramData> shows = converter.convert(found);

        assertFalse(shows.isEmpty());
        for (ProgramData show : shows) {
            assertEquals("Kitchen Time", show.getShowTitle());
        }
    }
}
