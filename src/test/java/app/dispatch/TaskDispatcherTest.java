/*
 * Robolectric tests of TaskDispatcher actions that build track infos and pass on selection
 * changes. Action 15 builds one video info per track, flagged by whether the track is within a
 * viewport limit. Action 3 builds one language info per track, and action 5 hands a playback
 * info's groups and a selection result to a listener. withinLimit turns the video flags into a 0/1
 * string, so each expectation reads track by track.
 */
package app.dispatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import F1.FormatGroup;
import a2.LanguageTrackInfo;
import a2.SelectionResult;
import a2.SelectorParameters;
import a2.VideoTrackInfo;
import d1.PlaybackInfo;
import d1.PlayerListener;
import d1.TrackFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {
    /**
     * Per-track support values: the info at index i must carry SUPPORT[i].
     */
    private static final int[] SUPPORT = {10, 11, 12, 13, 14};

    private static TrackFormat format(int width, int height) {
        return new TrackFormat(width, height);
    }

    /** One character a track: 1 when it is within the viewport limit. */
    private static String withinLimit(int width, int height, boolean orientationMayChange, TrackFormat... formats) {
        String flags = "";
        SelectorParameters parameters = new SelectorParameters(width, height, orientationMayChange);
        // Renderer index 1 is passed in; every info must report a group support of 7, the value
        // given in the int array.
        for (Object item : new TaskDispatcher(15, parameters, new int[]{0, 7}).createTrackInfos(1, new FormatGroup(formats), SUPPORT)) {
            VideoTrackInfo info = (VideoTrackInfo) item;
            // index must equal the number of flags built so far, which also proves the infos
            // arrive in track order.
            assertTrue(info.index == flags.length() && info.support == SUPPORT[info.index] && info.groupSupport == 7);
            flags += info.withinLimit ? 1 : 0;
        }
        return flags;
    }

    @Test
    public void videoViewportLimit() {
        TrackFormat[] formats = {format(1920, 1080), format(1280, 720), format(640, 360), format(0, 0), format(854, 480)};
        // Against a 1280x720 viewport, 1920x1080 and 0x0 give 0, while 1280x720, 640x360 and
        // 854x480 give 1.
        assertEquals("01101", withinLimit(1280, 720, false, formats));
        // With an unbounded viewport every track gives 1, 0x0 included.
        assertEquals("11111", withinLimit(Integer.MAX_VALUE, Integer.MAX_VALUE, false, formats));
        // turned bounds: 405x720 does not fill; 1260x709 fills within 2%
        assertEquals("11", withinLimit(1280, 720, true, format(405, 720), format(720, 1280)));
        // With orientation fixed and the same viewport, 1280x720 is expected to give 0 and
        // 1260x709 to give 1.
        assertEquals("01", withinLimit(1280, 720, false, format(1280, 720), format(1260, 709)));
    }

    @Test
    public void languageInfos() {
        int index = 0;
        // Five null formats are enough, since each info's language comes from the dispatcher's
        // "de" argument.
        for (Object item : new TaskDispatcher(3, null, "de").createTrackInfos(2, new FormatGroup(new TrackFormat[5]), SUPPORT)) {
            LanguageTrackInfo info = (LanguageTrackInfo) item;
            assertTrue(info.language.equals("de") && info.index == index && info.support == SUPPORT[index]);
            index++;
        }
        // Checks the count, so an empty result cannot pass the loop without any assertion running.
        assertEquals(5, index);
    }

    @Test
    public void selectionChanged() {
        FormatGroup[] groups = {};
        SelectionResult selection = new SelectionResult();
        Object[] got = new Object[2];
        PlayerListener listener = (trackGroups, result) -> {
            got[0] = trackGroups;
            got[1] = result;
        };
        // The listener must get exactly the groups array and the selection instance, in that
        // order.
        new TaskDispatcher(5, new PlaybackInfo(groups), selection).invoke(listener);
        assertArrayEquals(new Object[]{groups, selection}, got);
    }
}
