package playback;

import java.util.Arrays;

/**
 * A timeline made of child timelines, whose periods it holds in order.
 */
public final class CompositeTimeline extends MediaTimeline {
    public final MediaTimeline[] timelines;

    public CompositeTimeline(MediaTimeline... timelines) {
        // Concatenates child uids and offsets in child order, so the two arrays stay
        // index-aligned.
        super(Arrays.stream(timelines).flatMap(t -> Arrays.stream(t.uids)).toArray(),
                Arrays.stream(timelines).flatMapToLong(t -> Arrays.stream(t.windowOffsetsUs)).toArray());
        // Keeps the passed array itself.
        this.timelines = timelines;
    }
}
