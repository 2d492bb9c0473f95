package plp.refine;

import app.module.Predicate2;

/**
 * The action behind one refinement value row: the view tests it with the new checked state, and
 * a false answer means the change was not accepted.
 */
interface RefinementValueEvent extends Predicate2 {
}
