/*
 * Content-page fetch that loads PageContentData for a single content path through the CMS content
 * API. The execute method runs the call with retries and returns the response body. The onResponse
 * override rejects any body that holds no page modules.
 */
package contentpages;

import com.evtetra.cms.datalayer.content.dto.PageContentData;
import com.evtetra.cms.datalayer.restapi.AemContentApi;
import com.evtetra.common.usecase.AbstractUseCase;
import com.evtetra.common.usecase.exceptions.CallFailedException;
import com.evtetra.common.usecase.exceptions.CanceledUseCaseException;

import java.io.IOException;

import retrofit2.Response;

public class ContentPageRequest extends AbstractUseCase<PageContentData> {

    private final AemContentApi contentApi;
    /**
     * Stored exactly as given and may be null; use getContentPath for a null-safe value.
     */
    public final String contentPath;

    public ContentPageRequest(AemContentApi contentApi, String contentPath) {
        this.contentApi = contentApi;

        this.contentPath = contentPath;
    }

    /**
     * Calls the base handling first, then throws CallFailedException when the body, its page
     * content or its module list is null, or the list is empty. A body with at least one module
     * passes.
     */
    @Override
    protected void onResponse(Response<PageContentData> response) throws IOException {
        super.onResponse(response);

        final PageContentData data = response.body();

        if (data == null ||
            data.getPageContent() == null ||
            data.getPageContent().getModules() == null ||
            data.getPageContent().getModules().isEmpty()) {
            throw new CallFailedException();
        }
    }

    @Override
    public PageContentData execute() throws CanceledUseCaseException, IOException {
        // The retry policy comes from executeWithRetry in the base class; only the body is kept,
        // so status and headers are dropped here.
        final Response<PageContentData> response = executeWithRetry(contentApi.getContent(contentPath));

        return response.body();
    }

    /**
     * Returns an empty string instead of null, so callers that build query paths from it never
     * receive null.
     */
    public String getContentPath() {
        return this.contentPath != null ? this.contentPath : "";
    }
}
