package di.factories3;

/**
 * What ModelProvider makes on each get(), for the page-view tracker (app.tracking3.PageViewTracker,
 * still left out). Nothing that compiles calls it yet, so it has no members.
 */
public class PageViewHandler {
}
