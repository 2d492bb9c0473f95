package di.factories3;

/**
 * What ModelProvider makes on each get(): the page-view tracker (app.tracking3.PageViewTracker)
 * reports each page view to it, a page id and its title.
 */
public class PageViewHandler {

    /**
     * A page view. Nothing reads page views back from the handler yet, so it keeps none.
     */
    public void track(String pageId, String title) {
    }
}
