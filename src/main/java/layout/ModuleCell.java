package layout;

/**
 * A module shown as a run of cells: it tells how many cells it has.
 */
public interface ModuleCell {

    int size();
}
