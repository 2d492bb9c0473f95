package com.evtetra.common.network.akamai.bmp.interceptors;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import akamai.AkamaiSensorDataProvider;
import logging.Logger2;

/**
 * Interceptor that appends the Akamai sensor data header to outgoing requests.
 */
public class AkamaiHeaderInterceptor implements Interceptor{

    /**
     * Copies the request and adds the sensor header only when sensor data exists, then continues
     * the chain.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {

        // Retrieve the request in the current interceptor chain
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();

        // Add the akamai sensor data header to the request builder
       String akamaiHeaderValue = AkamaiSensorDataProvider.getSensorData();

       // Logs the raw header value at debug level.
       Logger2.d("intercept(): AKAMAI header received: %s", akamaiHeaderValue);

       // Blank or missing sensor data adds no header rather than sending an empty one.
       if (ReferenceCheckerHelper.hasNonBlankText(akamaiHeaderValue)) {
           // addHeader appends a value, so an existing header of the same name is kept rather than
           // replaced.
           requestBuilder.addHeader("X-acf-sensor-data", akamaiHeaderValue);
       }

        request = requestBuilder.build();
        // Lists every header on the rebuilt request for debugging.
        Logger2.d("intercept(): Total Headers Collected thus far: %s", request.headers().toMultimap().toString());

        // Pass the request on through the chain to obtain the response
        return chain.proceed(request);
    }
}
