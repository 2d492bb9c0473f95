/*
 * Parses the error body of a Retrofit response as JSON into a GenericError using the injected
 * Gson. When there is no error body, or reading or parsing fails, it logs the problem and returns
 * a GenericError whose code and message were set to empty strings.
 */
package app.checkout.mapper;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.dto.GenericError;
import com.evtetra.common.utils.converters.Converter;

import java.io.IOException;

import okhttp3.ResponseBody;
import logging.Logger2;

public class ErrorBodyConverter implements Converter<retrofit2.Response, GenericError> {

    private final Gson gson;

    public ErrorBodyConverter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public GenericError convert(retrofit2.Response from) {

        GenericError errorBodyResponse = new GenericError();
        errorBodyResponse.setCode("");
        errorBodyResponse.setMessage("");

        ResponseBody errorBody = from.errorBody();

        if (ReferenceCheckerHelper.isNotNull(errorBody)) {
            try {
                // On success Gson's own object is returned, so its code and message come only from
                // the JSON, never from the defaults above. string() consumes the body.
                return gson.fromJson(errorBody.string(), GenericError.class);
            } catch (IOException | JsonSyntaxException e) {
                Logger2.logError(e, "convert");
                return errorBodyResponse;
            }
        }
        Logger2.logWarning("convert = no errorBody to parse.");
        return errorBodyResponse;
    }
}
