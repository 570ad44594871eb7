package app.dispatch;

import static org.junit.Assert.*;

import F1.FormatGroup;
import a2.*;
import d1.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {
    static final int[] S = {10, 11, 12, 13, 14};

    static TrackFormat t(int w, int h) { return new TrackFormat(w, h); }

    static String in(int w, int h, boolean turn, TrackFormat... f) {
        String r = "";
        for (Object o : new TaskDispatcher(15, new SelectorParameters(w, h, turn), new int[]{0, 7}).createTrackInfos(1, new FormatGroup(f), S)) {
            VideoTrackInfo v = (VideoTrackInfo) o;
            assertTrue(v.index == r.length() && v.support == S[v.index] && v.groupSupport == 7);
            r += v.withinLimit ? 1 : 0;
        }
        return r;
    }

    @Test
    public void videoViewportLimit() {
        TrackFormat[] f = {t(1920, 1080), t(1280, 720), t(640, 360), t(0, 0), t(854, 480)};
        assertEquals("01101", in(1280, 720, false, f));
        int m = Integer.MAX_VALUE;
        assertEquals("11111", in(m, m, false, f));
        // turned bounds: 405x720 does not fill; 1260x709 fills within 2%
        assertEquals("11", in(1280, 720, true, t(405, 720), t(720, 1280)));
        assertEquals("01", in(1280, 720, false, t(1280, 720), t(1260, 709)));
    }

    @Test
    public void languageInfos() {
        int i = 0;
        for (Object o : new TaskDispatcher(3, null, "de").createTrackInfos(2, new FormatGroup(new TrackFormat[5]), S)) {
            LanguageTrackInfo l = (LanguageTrackInfo) o;
            assertTrue(l.language.equals("de") && l.index == i && l.support == S[i++]);
        }
        assertEquals(5, i);
    }

    @Test
    public void selectionChanged() {
        FormatGroup[] g = {};
        SelectionResult s = new SelectionResult();
        Object[] got = new Object[2];
        new TaskDispatcher(5, new PlaybackInfo(g), s).invoke((PlayerListener) (a, b) -> { got[0] = a; got[1] = b; });
        assertArrayEquals(new Object[]{g, s}, got);
    }
}
