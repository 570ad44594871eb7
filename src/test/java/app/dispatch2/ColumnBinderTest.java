package app.dispatch2;

import static org.junit.Assert.*;

import d1.TrackFormat;
import org.junit.Test;
import selection.*;
import source.ItemGroup;

public class ColumnBinderTest {
    @Test
    public void optionPerTrack() {
        ItemGroup g = new ItemGroup(new TrackFormat[5]);
        Params p = new Params();
        var l = new ColumnBinder(0, p, true).createOptions(3, g, new int[]{10, 11, 12, 13, 14});
        assertEquals(5, l.size());
        for (int i = 0; i < 5; i++) {
            Option o = (Option) l.get(i);
            assertTrue(o.rendererIndex == 3 && o.group == g && o.index == i && o.params == p && o.support == 10 + i && o.validate);
        }
    }
}
