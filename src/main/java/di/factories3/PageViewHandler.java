package di.factories3;

/**
 * Takes the page views the page-view tracker (app.tracking3.PageViewTracker) reports: a page id
 * and its title. ModelProvider makes a new one on each get(). Nothing reads a page view back from
 * it yet, so it keeps the last one reported.
 */
public class PageViewHandler {

    private String pageId;
    private String title;

    public void track(String pageId, String title) {
        this.pageId = pageId;
        this.title = title;
    }
}
