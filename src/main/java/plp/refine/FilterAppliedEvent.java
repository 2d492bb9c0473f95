package plp.refine;

/**
 * Posted on the event bus once the refinements chosen on the refine screen were applied to the
 * listing.
 */
public class FilterAppliedEvent {
}
