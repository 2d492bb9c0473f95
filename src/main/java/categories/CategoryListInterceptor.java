package categories;

import java.io.IOException;
import java.util.Locale;

import config.AppConfiguration;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fills the category list API's path placeholders: {category_list_api_version_template} with the
 * API version and {country_code_template} with the market's lower-case country code.
 */
public class CategoryListInterceptor implements Interceptor {

    static final String CATEGORY_LIST_API_VERSION = "v1";

    private static final String VERSION_TEMPLATE = "category_list_api_version_template";
    private static final String COUNTRY_CODE_TEMPLATE = "country_code_template";

    private final AppConfiguration configuration;

    public CategoryListInterceptor(AppConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String countryCode = configuration.country_code() == null
                ? "" : configuration.country_code().toLowerCase(Locale.ROOT);
        HttpUrl.Builder url = request.url().newBuilder();
        java.util.List<String> segments = request.url().pathSegments();
        for (int i = 0; i < segments.size(); i++) {
            String segment = segments.get(i);
            if (segment.equals("{" + VERSION_TEMPLATE + "}")) {
                url.setPathSegment(i, CATEGORY_LIST_API_VERSION);
            } else if (segment.equals("{" + COUNTRY_CODE_TEMPLATE + "}")) {
                url.setPathSegment(i, countryCode);
            }
        }
        return chain.proceed(request.newBuilder().url(url.build()).build());
    }
}
