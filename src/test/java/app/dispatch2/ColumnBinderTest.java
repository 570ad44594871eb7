/*
 * Checks that ColumnBinder makes one Option per track of a group. Each option must carry the
 * renderer index, the same group, its own index, the binder's params, the support value at that
 * index and the validate flag.
 */
package app.dispatch2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import collect.ArrayFrozenList;

import d1.TrackFormat;

import org.junit.Test;

import selection.Option;
import selection.Params;
import source.ItemGroup;

public class ColumnBinderTest {
    @Test
    public void optionPerTrack() {
        ItemGroup group = new ItemGroup(new TrackFormat[5]);
        Params params = new Params();
        // Renderer index 3 and support values 10 to 14 are passed in, so option i must get support
        // 10 + i.
        ArrayFrozenList options = new ColumnBinder(0, params, true).createOptions(3, group, new int[]{10, 11, 12, 13, 14});
        assertEquals(5, options.size());
        for (int index = 0; index < 5; index++) {
            Option option = (Option) options.get(index);
            assertTrue(option.rendererIndex == 3 && option.group == group && option.index == index && option.params == params
                    && option.support == 10 + index && option.validate);
        }
    }
}
