package adapters;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * The call adapter of the app's Retrofit services: their methods return RxJava 3 types, and the
 * older services RxJava 2 types; each return type goes to the Retrofit adapter of its RxJava.
 */
public final class CallAdapterFactory extends CallAdapter.Factory {

    private final RxJava3CallAdapterFactory rxJava3 = RxJava3CallAdapterFactory.create();
    private final RxJava2CallAdapterFactory rxJava2 = RxJava2CallAdapterFactory.create();

    private CallAdapterFactory() {
    }

    public static CallAdapterFactory create() {
        return new CallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        final CallAdapter<?, ?> adapter = rxJava3.get(returnType, annotations, retrofit);
        return adapter != null ? adapter : rxJava2.get(returnType, annotations, retrofit);
    }
}
