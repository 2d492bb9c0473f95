package app.checkout.mapper;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.evtetra.common.model.dto.GenericError;
import com.evtetra.common.utils.converters.Converter;

import app.di9.ApplicationModule;
import app.di9.GenericErrorConverterFactory;
import backend.AppApis;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The error body of a failed call, read as the API builders' error layer reads it (ApplicationModule's
 * error converter with the app's Gson): a body that is no JSON error, and a response without an error
 * body, both give an error with an empty code and message rather than failing. (A JSON error body is
 * read into its code by the data paths' tests, e.g. CartTest.) Robolectric: both paths log through
 * android.util.Log.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ErrorBodyConverterTest {

    private final Converter<Response, GenericError> errors =
            GenericErrorConverterFactory.provideInstance(new ApplicationModule(), AppApis.GSON);

    @Test
    public void anErrorPageThatIsNoJsonErrorGivesAnEmptyCodeAndMessage() {
        GenericError error = errors.convert(Response.error(404,
                ResponseBody.create(MediaType.get("text/html"), "<html>Not Found</html>")));

        assertEquals("", error.getCode());
        assertEquals("", error.getMessage());
    }

    @Test
    public void aResponseWithoutAnErrorBodyGivesAnEmptyCodeAndMessage() {
        GenericError error = errors.convert(Response.success("{\"code\":\"OUT_OF_STOCK\"}"));

        assertEquals("", error.getCode());
        assertEquals("", error.getMessage());
    }
}
