package app.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import java.util.Arrays;

import app.layout.ItemCountProvider;
import app.module.ExtensionRegistry;
import app.module.ExtensionRegistryImpl;
import app.module.ModuleView;

import org.junit.Test;

/**
 * The CMS screens' list positions (ModuleListManager hands a rebuilt SectionedPositionMap to
 * ModuleAdapter): each list position is the module that shows it and the offset inside that
 * module, a product list module showing as many positions as its ItemCountProvider says.
 */
public class SectionedPositionMapTest {

    /** A module showing the given count of items (none bound: the default of one). */
    @SuppressWarnings("rawtypes")
    private static ModuleView module(Integer count) {
        ExtensionRegistry extensions = new ExtensionRegistryImpl();
        if (count != null) {
            extensions.bind(ItemCountProvider.class, () -> count);
        }
        return new ModuleView<View>() {
            @Override public int getLayoutId() { return 0; }
            @Override public void bindView(View view, int position, long layoutId) { }
            @Override public void unbindView(View view) { }
            @Override public void recycle() { }
            @Override public ExtensionRegistry getExtensions() { return extensions; }
            @Override public boolean isSelectable() { return false; }
        };
    }

    private static void assertAt(SectionedPositionMap map, int position, int moduleIndex, int offset) {
        PositionMap.PositionInfo info = map.locate(position);
        assertEquals("module of position " + position, moduleIndex, info.moduleIndex);
        assertEquals("offset of position " + position, offset, info.offset);
    }

    @Test
    public void eachPositionIsItsModuleAndTheOffsetInIt() {
        SectionedPositionMap map = new SectionedPositionMap(Arrays.asList(module(3), module(0), module(2)));
        map.rebuild();

        assertEquals(5, map.size());
        assertAt(map, 0, 0, 0);
        assertAt(map, 2, 0, 2);
        // The empty module takes no position: the next one starts where it would have.
        assertAt(map, 3, 2, 0);
        assertAt(map, 4, 2, 1);
    }

    @Test
    public void aModuleWithoutACountShowsOneItemAndOtherPositionsAreNone() {
        SectionedPositionMap map = new SectionedPositionMap(Arrays.asList(module(null), module(2)));
        map.rebuild();

        assertEquals(3, map.size());
        assertAt(map, 0, 0, 0);
        assertAt(map, 1, 1, 0);
        assertSame(PositionMap.NONE, map.locate(3));
        assertSame(PositionMap.NONE, map.locate(-1));
    }
}
