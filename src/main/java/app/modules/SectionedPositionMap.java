/*
 * Maps adapter positions onto modules by giving each module a contiguous range of rows sized by
 * ItemCounter. rebuild must run before locate or size give meaningful results, and it must run
 * again whenever the shared module list changes.
 */
package app.modules;

import app.module.ModuleView;
import app.layout.ItemCounter;

import java.util.ArrayList;
import java.util.List;

public class SectionedPositionMap implements PositionMap {

    /**
     * This is the caller's list, and it is read again on every rebuild.
     */
    private final List<ModuleView> modules;

    private int itemCount;

    /**
     * This field stays null until rebuild first runs.
     */
    private List<Section> sections;

    public SectionedPositionMap(final List<ModuleView> modules) {
        this.modules = modules;
    }

    @Override
    public PositionInfo locate(final int position) {
        // A linear scan over the sections, returning the first one that holds the position.
        for (int i = 0; i < sections.size(); ++i) {
            final Section section = sections.get(i);

            if (section.contains(position)) {
                // For example, with modules of 2 and 3 rows the sections are 0 to 2 and 2 to 5,
                // and position 3 gives offset 1 in module 1.
                return PositionInfo.obtain(position - section.start, i);
            }
        }

        // A position at or past the total, or a negative one, falls through to NONE.
        return PositionMap.NONE;
    }

    public void rebuild() {
        // Builds a new list each time, so a rebuild replaces all earlier ranges.
        sections = new ArrayList<>(modules.size());

        int start = 0;

        for (final ModuleView module : modules) {
            // A module that counts zero rows gets an empty section, which contains never matches.
            final int nextOffset = start + ItemCounter.Companion.count(module);
            sections.add(new Section(start, nextOffset));
            start = nextOffset;
        }

        // The running end of the last section equals the total row count.
        itemCount = start;
    }

    @Override
    public int size() {
        return itemCount;
    }

    private static class Section {
        public final int start;
        public final int end;

        Section(int start, int end) {
            this.start = start;
            this.end = end;
        }

        public boolean contains(int position) {
            // The end is exclusive, so neighbouring sections never overlap.
            return position >= start && position < end;
        }
    }
}
