package app.bridge;

import android.media.AudioAttributes;

import java.util.Objects;

/**
 * Immutable value holder for the audio settings of one player; equals and hashCode compare all six
 * fields, so two contexts with the same settings are interchangeable as map keys.
 */
public final class AudioContext {
    public final int audioFocus;
    public final int audioMode;
    public final int contentType;
    public final boolean isSpeakerphoneOn;
    public final boolean stayAwake;

    public final int usageType;

    /**
     * A class that holds the audio context settings for Android.
     * @param contentType Specifies the type of audio that is played
     * @param usageType Usage value to be set to the audio attributes
     * @param audioFocus Which type of focus to request
     * @param audioMode The audio mode
     * @param isSpeakerphoneOn Whether audio is played on speakerphone
     * @param stayAwake Keeps the device awake while using the audio
     */
    public AudioContext(int contentType, int usageType, int audioFocus, int audioMode, boolean isSpeakerphoneOn, boolean stayAwake) {
        this.isSpeakerphoneOn = isSpeakerphoneOn;
        this.stayAwake = stayAwake;
        this.contentType = contentType;
        this.usageType = usageType;
        this.audioFocus = audioFocus;
        this.audioMode = audioMode;
    }

    /**
     * Field-by-field copy into a new instance; the result equals the argument but is a distinct
     * object. A null argument throws on the first field read.
     */
    public static AudioContext copy(AudioContext audioContext) {
        return new AudioContext(audioContext.contentType, audioContext.usageType, audioContext.audioFocus, audioContext.audioMode, audioContext.isSpeakerphoneOn, audioContext.stayAwake);
    }

    /**
     * Only usage and content type reach the attributes; focus, mode, speakerphone and stay-awake
     * are not part of AudioAttributes and must be applied separately by the caller.
     */
    public final AudioAttributes toAudioAttributes() {
        AudioAttributes build = new AudioAttributes.Builder().setUsage(this.usageType).setContentType(this.contentType).build();
        C2.NullChecks.checkExpressionNotNull(build, "build(...)");
        return build;
    }

    @Override
    public final boolean equals(Object obj) {
        // The instanceof test also rejects null, so equals(null) returns false rather than
        // throwing.
        if (!(obj instanceof AudioContext)) {
            return false;
        }
        AudioContext audioContext = (AudioContext) obj;
        return this.isSpeakerphoneOn == audioContext.isSpeakerphoneOn && this.stayAwake == audioContext.stayAwake && this.contentType == audioContext.contentType && this.usageType == audioContext.usageType && this.audioFocus == audioContext.audioFocus && this.audioMode == audioContext.audioMode;
    }

    @Override
    public final int hashCode() {
        // Must hash exactly the fields compared in equals, or equal contexts could land in
        // different hash buckets.
        return Objects.hash(this.isSpeakerphoneOn, this.stayAwake, this.contentType, this.usageType, this.audioFocus, this.audioMode);
    }

    @Override
    public final String toString() {
        // The printed name differs from the class name, so searching logs for the class name will
        // not find these strings.
        return "AudioContextAndroid(isSpeakerphoneOn=" + this.isSpeakerphoneOn + ", stayAwake=" + this.stayAwake + ", contentType=" + this.contentType + ", usageType=" + this.usageType + ", audioFocus=" + this.audioFocus + ", audioMode=" + this.audioMode + ")";
    }
}
