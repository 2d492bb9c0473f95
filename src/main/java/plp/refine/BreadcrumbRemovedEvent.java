package plp.refine;

/**
 * Posted on the event bus once a breadcrumb's refinement was removed and the listing navigated to
 * the state without it.
 */
public class BreadcrumbRemovedEvent {
}
