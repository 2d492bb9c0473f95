package content;

import cmspages.ContentPageUrls;

/**
 * Defaults of the content page screens: a content page opened without a page address shows the
 * home page.
 */
public final class ContentDefaults {

    private ContentDefaults() {
    }

    public static final String DEFAULT_PAGE_URL = ContentPageUrls.INSTANCE.getHOMEPAGE_URL();
}
