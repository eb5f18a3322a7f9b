/*
 * Holds the switch read from the plain-text enable_audio_track value.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audio.config;

public class AudioBaseConfig {

    public Boolean enableAudioTrack;
}
