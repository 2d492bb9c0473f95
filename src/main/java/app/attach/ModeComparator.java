/*
 * Orders views by ascending mode number, the same number groupFor uses as a group index, so sorted
 * views follow the order of the groups list.
 */
package app.attach;

import app.layout.ColumnSpanProvider;
import app.module.ModuleView;

import java.util.Comparator;

public class ModeComparator implements Comparator<ModuleView> {

    public static final ModeComparator INSTANCE = new ModeComparator();

    @Override
    public int compare(ModuleView item1, ModuleView item2) {
        int prio1 = ColumnSpanProvider.Mode.modeOf(item1);
        int prio2 = ColumnSpanProvider.Mode.modeOf(item2);

        if (prio1 < prio2) {
            return -1;
        }
        if (prio1 == prio2) {
            return 0;
        }

        return 1;
    }
}
