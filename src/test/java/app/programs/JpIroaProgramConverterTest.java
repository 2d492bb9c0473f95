package app.programs;

import static org.junit.Assert.assertEquals;

import app.belnelio.program.ProgramConverters;
import com.google.gson.Gson;

import okhttp3.ResponseBody;
import retrofit2.Response;

import org.junit.Test;

/** A programs answer with an empty body holds no programs. */
public class JpIroaProgramConverterTest {

    @Test
    public void anEmptyBodyHoldsNoPrograms() {
        JpIroaProgramConverter converter = new JpIroaProgramConverter(ProgramConverters.defaultFetchOptions(), new Gson());

        assertEquals(0, converter.convert(Response.success(ResponseBody.create("", null))).size());
    }
}
