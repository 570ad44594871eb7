/*
 * Robolectric tests that drive the audio plugin through its Flutter channels, calling the handlers
 * the way a Flutter app would. Each test launches MainActivity and takes the engine's binary
 * messenger. It calls the registered method handlers directly with an argument map and records
 * each reply in a RecordingResult. Event streams are captured by calling onListen with a list's
 * add method. Idling the shadow main looper moves simulated playback time forward, so the order of
 * call, listen and idle decides what each assertion sees.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;

import com.example.transkript.MainActivity;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import support.RecordingResult;

@RunWith(RobolectricTestRunner.class)
public class AudioPluginTest {
    private MainActivity activity;
    private BinaryMessenger messenger;

    @Before
    public void start() {
        // setup() takes the activity through its creation lifecycle before the engine's messenger
        // is read.
        activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        messenger = activity.getFlutterEngine().getBinaryMessenger();
    }

    /**
     * keyValues alternate names and values, e.g. ("playerId", "p1") gives {playerId=p1}. With an
     * odd count, reading keyValues[i + 1] throws ArrayIndexOutOfBoundsException.
     */
    private RecordingResult call(String channel, String method, Object... keyValues) {
        Map<String, Object> arguments = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            arguments.put((String) keyValues[i], keyValues[i + 1]);
        }
        RecordingResult result = new RecordingResult();
        // The caller reads the recorded reply as soon as this returns.
        messenger.methodHandlers.get(channel).onMethodCall(new MethodCall(method, arguments), result);
        return result;
    }

    private List<Object> listen(String channel) {
        List<Object> events = new ArrayList<>();
        // Subscribes with null arguments and a sink that appends each event, so tests read events
        // by their arrival index.
        messenger.streamHandlers.get(channel).onListen(null, events::add);
        return events;
    }

    @Test
    public void playerLifeAnswersAndSendsEvents() {
        String url = "https://example.invalid/talk.mp3";
        // Gives the shadow MediaPlayer a 4000 ms duration for this URL and a preparation delay of
        // 0, so the source can be prepared.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(4000, 0));
        call(AudioPlugin.CHANNEL, "create", "playerId", "p1");
        // Listening before the source is set makes the prepared event land at index 0.
        List<Object> events = listen(AudioPlugin.CHANNEL + "/events/p1");
        assertEquals(1, call(AudioPlugin.CHANNEL, "setSourceUrl", "playerId", "p1", "url", url).value);
        // Runs the queued main-looper work, which delivers the completed preparation.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Map.of("event", "audio.onPrepared", "value", true), events.get(0));

        call(AudioPlugin.CHANNEL, "resume", "playerId", "p1");
        // 1500 ms of simulated playback makes the position read exactly 1500.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(1500, call(AudioPlugin.CHANNEL, "getCurrentPosition", "playerId", "p1").value);
        assertEquals(4000, call(AudioPlugin.CHANNEL, "getDuration", "playerId", "p1").value);
        // Another 3000 ms reaches 4500 ms, past the 4000 ms duration, so the completion event
        // arrives as the second event.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(Map.of("event", "audio.onComplete"), events.get(1));

        // After completion, pause, stop and dispose each still answer 1.
        assertEquals(1, call(AudioPlugin.CHANNEL, "pause", "playerId", "p1").value);
        assertEquals(1, call(AudioPlugin.CHANNEL, "stop", "playerId", "p1").value);
        assertEquals(1, call(AudioPlugin.CHANNEL, "dispose", "playerId", "p1").value);
        // After dispose, the id p1 no longer resolves, so the call gets an error code instead of
        // notImplemented, which a live player gets.
        assertTrue(call(AudioPlugin.CHANNEL, "loop", "playerId", "p1").errorCode != null);
    }

    @Test
    public void unknownPlayerGetsTheErrorReply() {
        // An unknown id gets the plugin's generic error code, and the error message names the
        // missing id.
        RecordingResult result = call(AudioPlugin.CHANNEL, "resume", "playerId", "nobody");
        assertEquals("Unexpected AndroidAudioError", result.errorCode);
        assertTrue(result.errorMessage.contains("nobody"));
        call(AudioPlugin.CHANNEL, "create", "playerId", "p2");
        // A known player calling an unsupported method gets notImplemented, not the error reply.
        assertTrue(call(AudioPlugin.CHANNEL, "loop", "playerId", "p2").notImplemented);
    }

    @Test
    public void globalCallsSetTheContextAndEmitEvents() {
        String global = AudioPlugin.GLOBAL_CHANNEL;
        // Mode and speakerphone reach the system AudioManager at once; the focus hint is checked
        // only after a player resumes.
        call(global, "setAudioContext", "contentType", 1, "usageType", 2, "audioFocus", AudioManager.AUDIOFOCUS_GAIN_TRANSIENT,
                "audioMode", AudioManager.MODE_IN_COMMUNICATION, "isSpeakerphoneOn", true, "stayAwake", false);
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audioManager.getMode());
        assertTrue(audioManager.isSpeakerphoneOn());
        call(AudioPlugin.CHANNEL, "create", "playerId", "p3");
        call(AudioPlugin.CHANNEL, "resume", "playerId", "p3");
        // The shadow records the last focus request; its duration hint must equal the audioFocus
        // argument.
        assertEquals(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, shadowOf(audioManager).getLastAudioFocusRequest().durationHint);

        List<Object> events = listen(global + "/events");
        call(global, "emitLog", "message", "hello");
        call(global, "emitError", "message", "broken");
        assertEquals(List.of(Map.of("event", "audio.onLog", "value", "hello"), Map.of("event", "audio.onError", "value", "broken")), events);
        // init answers 1, and afterwards the player p3 created earlier no longer resolves, so
        // pause gets the error reply.
        assertEquals(1, call(global, "init").value);
        assertEquals("Unexpected AndroidAudioError", call(AudioPlugin.CHANNEL, "pause", "playerId", "p3").errorCode);
        assertTrue(call(global, "reset").notImplemented);
    }

    @Test
    public void eventStreamHandlerDropsUnheardEventsAndKeepsTheCallersMap() {
        // Builds the handler directly on a channel named events, with no listener attached yet.
        EventStreamHandler handler = new EventStreamHandler(new EventChannel(messenger, "events"));
        List<Object> events = new ArrayList<>();
        Map<String, Object> arguments = new HashMap<>(Map.of("value", 7));
        // Sent before onListen, this event has no sink and is lost.
        handler.sendEvent("dropped", arguments);
        handler.onListen(null, events::add);
        handler.sendEvent("kept", arguments);
        assertEquals(List.of(Map.of("event", "kept", "value", 7)), events);
        // The delivered event carries the event key, yet the caller's map gets none, so the
        // handler must not write into the map it is given.
        assertFalse(arguments.containsKey("event"));
    }
}
