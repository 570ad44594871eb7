/*
 * Bridges Flutter method channels to Android MediaPlayer instances. Per-player calls find their
 * player in the players map by the playerId argument, so create must come before any other call
 * for an id, and dispose ends it. The shared audioContext supplies attributes and wake mode when a
 * player is created and is read again on every focus request.
 */
package app.bridge;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.PowerManager;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Plays audio for the Dart side: one MediaPlayer and one event stream per player id, and a global
 * channel for settings and logs.
 */
public final class AudioPlugin {
    /**
     * Player event channels are named this plus "/events/" and the player id.
     */
    public static final String CHANNEL = "app.bridge/audio";
    public static final String GLOBAL_CHANNEL = "app.bridge/audio.global";

    public final Context context;
    public final BinaryMessenger messenger;
    /**
     * Filled by create, emptied one entry at a time by dispose and all at once by releaseAll.
     */
    public final Map<String, MediaPlayer> players = new HashMap<>();
    public final EventStreamHandler globalEvents;
    /**
     * Default used until setAudioContext replaces it: music content, media usage, focus gain,
     * normal mode, speakerphone off, no wake lock.
     */
    public AudioContext audioContext = new AudioContext(AudioAttributes.CONTENT_TYPE_MUSIC, AudioAttributes.USAGE_MEDIA, AudioManager.AUDIOFOCUS_GAIN, AudioManager.MODE_NORMAL, false, false);

    public AudioPlugin(Context context, BinaryMessenger messenger) {
        this.context = context;
        this.messenger = messenger;
        // The two handlers differ only by the int passed along with this plugin.
        new MethodChannel(messenger, CHANNEL).setMethodCallHandler(new PluginCallbackHandler(this, 0));
        new MethodChannel(messenger, GLOBAL_CHANNEL).setMethodCallHandler(new PluginCallbackHandler(this, 1));
        this.globalEvents = new EventStreamHandler(new EventChannel(messenger, GLOBAL_CHANNEL + "/events"));
    }

    /**
     * create replies 1 before any lookup; every other method throws IllegalStateException when the
     * id has no player.
     */
    public final void methodHandler(MethodCall call, MethodChannel.Result result) throws IOException {
        String playerId = call.argument("playerId");
        if (call.method.equals("create")) {
            create(playerId);
            result.success(1);
            return;
        }
        MediaPlayer player = players.get(playerId);
        if (player == null) {
            throw new IllegalStateException("Player has not yet been created or has already been disposed: " + playerId);
        }
        switch (call.method) {
            case "setSourceUrl":
                // reset returns the player to idle so a new source may replace an old one; the
                // prepared event arrives later through the listener set in create.
                player.reset();
                player.setDataSource((String) call.argument("url"));
                player.prepareAsync();
                break;
            case "resume":
                // Focus is requested on every resume, using whatever context is current at that
                // moment.
                requestFocus();
                player.start();
                break;
            case "pause":
                player.pause();
                break;
            case "stop":
                // A stopped player can't start until prepared again, so it is re-prepared at once
                // and emits audio.onPrepared when ready.
                player.stop();
                player.prepareAsync();
                break;
            case "seek":
                player.seekTo(((Number) call.argument("position")).intValue());
                break;
            case "getDuration":
                // Returns early so the value, in milliseconds, is the only reply sent.
                result.success(player.getDuration());
                return;
            case "getCurrentPosition":
                result.success(player.getCurrentPosition());
                return;
            case "dispose":
                // Released before removal; later calls with this id then get the not-created
                // error.
                player.release();
                players.remove(playerId);
                break;
            default:
                result.notImplemented();
                return;
        }
        result.success(1);
    }

    /** Releases every player and forgets them. */
    public final void releaseAll() {
        for (MediaPlayer player : players.values()) {
            player.release();
        }
        // Cleared after the loop rather than inside it, which would change the map while its
        // values are iterated.
        players.clear();
    }

    public final void globalMethodHandler(MethodCall call, MethodChannel.Result result) {
        switch (call.method) {
            case "init":
                // Every player is released, so each earlier player id must be created again.
                releaseAll();
                break;
            case "setAudioContext":
                // Mode and speakerphone take effect at once below; attributes and wake mode reach
                // only players created after this.
                audioContext = new AudioContext(call.argument("contentType"), call.argument("usageType"), call.argument("audioFocus"), call.argument("audioMode"), call.argument("isSpeakerphoneOn"), call.argument("stayAwake"));
                AudioManager audioManager = audioManager();
                audioManager.setMode(audioContext.audioMode);
                audioManager.setSpeakerphoneOn(audioContext.isSpeakerphoneOn);
                break;
            case "emitLog":
                globalEvents.sendEvent("audio.onLog", Collections.singletonMap("value", call.argument("message")));
                break;
            case "emitError":
                globalEvents.sendEvent("audio.onError", Collections.singletonMap("value", call.argument("message")));
                break;
            default:
                result.notImplemented();
                return;
        }
        result.success(1);
    }

    private void create(String playerId) {
        MediaPlayer player = new MediaPlayer();
        player.setAudioAttributes(audioContext.toAudioAttributes());
        if (audioContext.stayAwake) {
            player.setWakeMode(context, PowerManager.PARTIAL_WAKE_LOCK);
        }
        // Each player gets its own event channel, so Dart can listen per id.
        EventStreamHandler events = new EventStreamHandler(new EventChannel(messenger, CHANNEL + "/events/" + playerId));
        // Listeners are set before the player is stored, so the first prepare after setSourceUrl
        // already reports.
        player.setOnPreparedListener(mp -> events.sendEvent("audio.onPrepared", Collections.singletonMap("value", true)));
        player.setOnCompletionListener(mp -> events.sendEvent("audio.onComplete", Collections.emptyMap()));
        players.put(playerId, player);
    }

    private void requestFocus() {
        // 0, which is AudioManager.AUDIOFOCUS_NONE, means play without requesting focus.
        if (audioContext.audioFocus == 0) {
            return;
        }
        // Before API 26 the stream-based request is made with no listener; later versions pass the
        // context's attributes in an AudioFocusRequest.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            audioManager().requestAudioFocus(null, AudioManager.STREAM_MUSIC, audioContext.audioFocus);
            return;
        }
        audioManager().requestAudioFocus(new AudioFocusRequest.Builder(audioContext.audioFocus).setAudioAttributes(audioContext.toAudioAttributes()).build());
    }

    private AudioManager audioManager() {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }
}
