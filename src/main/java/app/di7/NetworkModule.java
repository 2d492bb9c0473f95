/*
 * Builds the networking stack: OkHttp clients with interceptor chains, Retrofit instances, the
 * REST interfaces created from them, and background executors that run use cases and hand back
 * results. Most APIs use ApiEndpoints.apiHost with the client from provideOkHttpClient. The
 * category list API builds its own client with an extra interceptor at the head of its chain, and
 * one Retrofit uses a fixed media host. APIs built on a passed-in Retrofit inherit its converters
 * and call adapter, while those that build their own Retrofit choose theirs.
 */
package app.di7;

import android.os.Process;

import com.google.gson.Gson;
import com.evtetra.IROA.restapi.LegacyIroaApi;
import com.evtetra.CyneRen.ProgramDataApi;
import com.evtetra.cms.datalayer.restapi.AemContentApi;
import com.evtetra.common.di.ApplicationScope;
import com.evtetra.common.network.NetworkHostsProvider;
import com.evtetra.common.usecase.AndroidResultDelivery;
import com.evtetra.common.usecase.ResultDelivery;
import com.evtetra.common.usecase.UseCaseExecutor;
import com.evtetra.common.usecase.UseCaseExecutorImpl;
import com.evtetra.common.utils.NetworkUtils;
import com.evtetra.common.utils.domainvalidation.WebUrlDomainChecker;
import com.evtetra.network.categorylist.CategoryListApi;
import com.evtetra.network.cyneren.CyneRenApi;
import com.evtetra.network.retailmedianetwork.BranoTixNetworkApi;
import com.evtetra.privacyconsent.restapi.PrivacyConsentAPI;
import com.evtetra.v2.pdp.solbelio.restapi.SolbelioAPI;
import com.evtetra.v2.snpl.datalayer.CommonSearchApi;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;

import categories.CategoryListInterceptor;
import app.alarms.ApiEndpoints;
import privacy.consent.PrivacyConsentApiFactory;
import app.torderio.SolbelioApiProvider;
import hosts.NetworkHostsProviderImpl;
import interceptor.LoggingInterceptor;
import app.di.factory.QaEnvironmentInterceptor;
import urlconfig.WebUrlsMap;
import weburls.WebUrlSource;
import weburls.WebUrlSourceImpl;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;

public class NetworkModule {

    /**
     * Binds the NetworkHostsProvider interface to its implementation by returning it unchanged;
     * unlike most methods here, it carries no scope annotation.
     */
    static NetworkHostsProvider provideNetworkHosts(NetworkHostsProviderImpl networkHosts) {
        return networkHosts;
    }

    /**
     * Creates the interface on the Retrofit passed in, so it shares that instance's base URL,
     * converters, call adapter and client.
     */
    @ApplicationScope
    static LegacyIroaApi provideLegacyIroaApi(Retrofit retrofit) {
        return retrofit.create(LegacyIroaApi.class);
    }

    /**
     * Converter order matters: Retrofit uses the first factory that accepts a type, so the scalars factory is
     * consulted before the Gson-based one.
     */
    @ApplicationScope
    static Retrofit provideRetrofit(OkHttpClient client, Gson gson) {
        timber.log.Timber.d("provide retrofit");
        // The RxJava 3 adapter lets API methods return RxJava types, and the Gson converter is
        // built around the injected Gson, so that configuration applies to request and response
        // bodies.
        return new Retrofit.Builder()
                .baseUrl(ApiEndpoints.apiHost)
                .addConverterFactory(retrofit2.converter.scalars.ScalarsConverterFactory.create())
                .addConverterFactory(app.network.gson.GsonConverterFactory.create(gson))
                .addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create())
                .client(client)
                .build();
    }

    @ApplicationScope
    static AemContentApi provideAemContentApi(Retrofit retrofit) {
        timber.log.Timber.d("provide AemContentApi");
        return retrofit.create(AemContentApi.class);
    }

    /**
     * Unlike the other APIs, this one gets a dedicated client whose chain starts with
     * CategoryListInterceptor, which the shared client from provideOkHttpClient does not contain.
     */
    @ApplicationScope
    static CategoryListApi provideCategoryListApi(CategoryListInterceptor categoryListInterceptor,
                                                         QaEnvironmentInterceptor qaEnvironmentInterceptor,
                                                         LoggingInterceptor loggingInterceptor,
                                                         app.network.gson.GsonConverterFactory gsonConverterFactory) {
        // The client is created here rather than injected, and the user agent is read once, when
        // this method runs, then reused for every request.
        OkHttpClient okHttpClient = NetworkUtils.createOkHttpClient(
                Arrays.asList(
                        categoryListInterceptor,
                        qaEnvironmentInterceptor,
                        new UserAgentInterceptor(NetworkUtils.getUserAgent()),
                        loggingInterceptor
                )
        );
        // Only the injected Gson converter factory is registered, with no scalars converter ahead
        // of it, unlike provideRetrofit.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiEndpoints.apiHost)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
        return retrofit.create(CategoryListApi.class);
    }

    @ApplicationScope
    static java.util.concurrent.ExecutorService provideExecutorService() {
        timber.log.Timber.d("providExecutorService");
        // Cached pool: threads are created on demand with no upper bound, idle ones are reused and
        // end after a period without work, and each runs at background priority.
        return java.util.concurrent.Executors.newCachedThreadPool(r ->
                new Thread(
                        () -> {
                            // The priority is set inside the new thread's body because
                            // Process.setThreadPriority affects the calling thread; calling it in
                            // the factory would lower the thread that asked for the new one
                            // instead.
                            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                            r.run();
                        },
                        "useCaseExecutorThread"
                )
        );
    }

    @ApplicationScope
    static UseCaseExecutor provideCartExecutor(ExecutorService executorService, ResultDelivery resultDelivery) {
        timber.log.Timber.d("provide cartExecutor");
        return new UseCaseExecutorImpl(executorService, resultDelivery);
    }

    @ApplicationScope
    static ResultDelivery provideResultDelivery() {
        return new AndroidResultDelivery();
    }

    @ApplicationScope
    static app.network.gson.GsonConverterFactory provideSolbelioConverters() {
        // A converter factory built without a Gson argument, shared by the APIs below that take it
        // as a parameter.
        return app.network.gson.GsonConverterFactory.create();
    }

    @ApplicationScope
    static Retrofit provideSolbelioRetrofit(OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl("https://media.flixcar.com")
                .addConverterFactory(retrofit2.converter.scalars.ScalarsConverterFactory.create())
                .addConverterFactory(app.network.gson.GsonConverterFactory.create(gson))
                .addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    @ApplicationScope
    static CyneRenApi provideCyneRenApi(OkHttpClient client, app.network.gson.GsonConverterFactory converters) {
        // Builds a separate Retrofit on the injected client, with only the shared converter
        // factory and the RxJava 3 adapter.
        return new Retrofit.Builder()
                .baseUrl(ApiEndpoints.apiHost)
                .addConverterFactory(converters)
                .addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create())
                .client(client)
                .build()
                .create(CyneRenApi.class);
    }

    @ApplicationScope
    static ProgramDataApi provideProgramDataApi(OkHttpClient client, app.network.gson.GsonConverterFactory converters) {
        // No call adapter is added, so ProgramDataApi methods are limited to the return types
        // Retrofit's default adapters handle.
        return new Retrofit.Builder()
                .baseUrl(ApiEndpoints.apiHost)
                .addConverterFactory(converters)
                .client(client)
                .build()
                .create(ProgramDataApi.class);
    }

    @ApplicationScope
    public static OkHttpClient provideOkHttpClient(
            QaEnvironmentInterceptor qaEnvironmentInterceptor,
            LoggingInterceptor loggingInterceptor) {
        // The shared client: the QA environment interceptor, then the User-Agent header, then
        // logging, in that list order.
        return NetworkUtils.createOkHttpClient(Arrays.asList(
                qaEnvironmentInterceptor,
                new UserAgentInterceptor(NetworkUtils.getUserAgent()),
                loggingInterceptor));
    }

    @ApplicationScope
    static BranoTixNetworkApi provideBranoTixApi(
            OkHttpClient okHttpClient,
            app.network.gson.GsonConverterFactory gsonConverterFactory) {
        // As in provideProgramDataApi, no RxJava adapter is registered.
        return new Retrofit.Builder()
                .baseUrl(ApiEndpoints.apiHost)
                .addConverterFactory(gsonConverterFactory)
                .client(okHttpClient)
                .build()
                .create(BranoTixNetworkApi.class);
    }

    @ApplicationScope
    static SolbelioAPI provideSolbelioApi(SolbelioApiProvider provider) {
        // Adds retry, then generic error handling, to the provider before getApi builds the
        // interface.
        return provider.withRetry()
                .withGenericErrorHandling()
                .getApi();
    }

    @ApplicationScope
    static CommonSearchApi provideSearchApi(Retrofit retrofit) {
        // The result depends on the injected Retrofit; CommonSearchApiFactory passes the one from
        // its own provider.
        return retrofit.create(CommonSearchApi.class);
    }

    @ApplicationScope
    public static WebUrlSource provideWebUrlSource(
            OkHttpClient httpClient,
            WebUrlsMap webUrlsMap,
            WebUrlDomainChecker webUrlDomainChecker,
            boolean previewFlavour
    ) {
        // The fourth constructor argument is fixed to false, while previewFlavour is passed
        // through from the caller.
        return new WebUrlSourceImpl(httpClient, webUrlsMap, webUrlDomainChecker, false, previewFlavour);
    }

    @ApplicationScope
    static PrivacyConsentAPI provideConsentApi(privacy.consent.PrivacyConsentApiFactory factory) {
        // Adds a consent check, retry and generic error handling to the factory, in that call
        // order, then builds the API.
        return factory.withConsentCheck()
                .withRetry()
                .withGenericErrorHandling()
                .getApi();
    }

    @ApplicationScope
    public static UseCaseExecutor provideUseCaseExecutorPool(ResultDelivery resultDelivery) {
        return new UseCaseExecutorImpl(
                java.util.concurrent.Executors.newFixedThreadPool(2, r ->
                        new Thread(
                                () -> {
                                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                                    r.run();
                                },
                                "useCaseExecutorThread"
                        )
                ),
                resultDelivery);
    }

    // Adds the User-Agent header to every outgoing request.
    private static class UserAgentInterceptor implements Interceptor {

        /**
         * Computed once by the caller and sent unchanged on every request through this
         * interceptor.
         */
        private final String userAgent;

        public UserAgentInterceptor(String userAgent) {
            this.userAgent = userAgent;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // addHeader appends rather than replaces, so a User-Agent already on the request stays
            // and a second value is added.
            Request requestWithUserAgent = request.newBuilder()
                    .addHeader("User-Agent", userAgent)
                    .build();
            // OkHttp requests are immutable, so the copy carrying the header is what goes down the
            // chain and the original is left as it was.
            return chain.proceed(requestWithUserAgent);
        }
    }
}
