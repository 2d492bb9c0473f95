package app.api.builders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.evtetra.common.model.dto.cart.Identity;
import com.evtetra.common.model.dto.cart.UserRegistrationDTO;
import com.evtetra.common.model.dto.signin.request.Data;
import com.evtetra.common.model.dto.signin.request.SignInBody;
import com.evtetra.common.model.dto.signin.response.SignInResponse;
import com.evtetra.restapi.SignInApi;
import com.evtetra.restapi.YourInformationApi;
import com.google.gson.JsonObject;

import backend.AppApis;
import backend.ShopBackend;
import checkout.retry.RetryDecorator;
import exceptions.SignInThrottleException;
import retrofit2.Response;
import retrofit2.Retrofit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Sign-in: an account registered through the registration API, then signed in through the sign-in
 * API as app.di.ApiModule decorates it (retry, generic errors, the lock and throttle error
 * mappers), against the backend replacement's accounts.
 */
public class SignInTest {

    private ShopBackend backend;
    private SignInApi api;
    private String userId;

    @Before
    public void setUp() throws Exception {
        backend = ShopBackend.start();
        Retrofit retrofit = AppApis.retrofit(backend);
        UserRegistrationDTO registration = new UserRegistrationDTO();
        registration.emailAddress = "hana@example.com";
        registration.identity = new Identity();
        registration.identity.type = Identity.PASSWORD_TYPE;
        registration.identity.data = new Data();
        registration.identity.data.email = "hana@example.com";
        registration.identity.data.password = "Sakura-2024";
        Response<okhttp3.ResponseBody> created = retrofit.create(YourInformationApi.class)
                .createUser(registration, false).blockingGet();
        userId = AppApis.GSON.fromJson(created.body().string(), JsonObject.class).get("globalUserId").getAsString();
        api = new SignInApiBuilder(retrofit, new RetryDecorator(), AppApis.errors())
                .withRetry()
                .withGenericError()
                .withSignInState()
                .withSignInSession()
                .getApi();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void theRegisteredUserSignsInAndGetsASignInToken() {
        Response<SignInResponse> response = api.signIn(SignInBody.createPasswordSignIn("hana@example.com", "Sakura-2024"))
                .blockingGet();

        assertEquals("AUTHENTICATED", response.body().authenticationStatus);
        assertEquals(userId, response.body().globalUserId);
        assertEquals("hana@example.com", response.body().emailAddress);
        assertFalse(response.headers().get("x-auth-token").isEmpty());
    }

    @Test
    public void aWrongPasswordIsRefusedAsUnauthorized() {
        try {
            api.signIn(SignInBody.createPasswordSignIn("hana@example.com", "wrong")).blockingGet();
            fail("signed in");
        } catch (SignInThrottleException e) {
            // The refusal that the sign-in's error mapper reads (401, code 10001)
            assertEquals(401, e.statusCode);
            assertEquals(10001, e.errorInfo.code);
        }
    }
}
