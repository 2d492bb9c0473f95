package weburls;

import com.evtetra.common.utils.domainvalidation.WebUrlDomainChecker;

import okhttp3.OkHttpClient;
import urlconfig.WebUrlsMap;

/**
 * The web URL source built over the app's HTTP client, the configured map of web addresses and the
 * domain checker that tells which hosts are the shop's own; the two flags say whether remote
 * address loading is on and whether this is a preview build.
 */
public class WebUrlSourceImpl implements WebUrlSource {

    private final OkHttpClient httpClient;
    private final WebUrlsMap webUrlsMap;
    private final WebUrlDomainChecker domainChecker;
    private final boolean remoteLoadingEnabled;
    private final boolean previewFlavour;

    public WebUrlSourceImpl(OkHttpClient httpClient, WebUrlsMap webUrlsMap, WebUrlDomainChecker domainChecker,
                            boolean remoteLoadingEnabled, boolean previewFlavour) {
        this.httpClient = httpClient;
        this.webUrlsMap = webUrlsMap;
        this.domainChecker = domainChecker;
        this.remoteLoadingEnabled = remoteLoadingEnabled;
        this.previewFlavour = previewFlavour;
    }
}
