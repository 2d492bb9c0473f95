package backend;

import com.evtetra.restapi.serializers.CollectionJsonSerializer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Collection;

import app.alarms.ApiEndpoints;
import app.di9.ApplicationModule;
import app.di9.GenericErrorConverterFactory;
import app.network.errors.ErrorTransformer;
import app.network.gson.GsonConverterFactory;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * Test support: the app's API host pointed at the backend replacement, and the Retrofit and error
 * transformer that the app's API builders get (as app.di.ApiModule provides them: the API host, the
 * app's Gson with its collection serializer, the app's Gson converter, RxJava 3 calls; errors read
 * by the app's error body converter).
 */
public final class AppApis {

    public static final Gson GSON = new GsonBuilder()
            .registerTypeHierarchyAdapter(Collection.class, new CollectionJsonSerializer())
            .create();

    private AppApis() {
    }

    public static Retrofit retrofit(ShopBackend backend) {
        return retrofit(backend, new Interceptor[0]);
    }

    /** The interceptors given run first (as ApiModule's authorization interceptor does). */
    public static Retrofit retrofit(ShopBackend backend, Interceptor... interceptors) {
        ApiEndpoints.apiHost = backend.baseUrl() + "/";
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        for (Interceptor interceptor : interceptors) {
            client.addInterceptor(interceptor);
        }
        return new Retrofit.Builder()
                .baseUrl(ApiEndpoints.apiHost)
                .addConverterFactory(GsonConverterFactory.create(GSON))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(client.build())
                .build();
    }

    public static ErrorTransformer errors() {
        return new ErrorTransformer(GenericErrorConverterFactory.provideInstance(new ApplicationModule(), GSON));
    }
}
