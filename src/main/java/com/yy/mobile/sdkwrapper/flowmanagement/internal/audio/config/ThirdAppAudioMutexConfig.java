/*
 * Holds the switch read from third_app_audio_mutex's enableAudioMutex field.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audio.config;

public class ThirdAppAudioMutexConfig {

    public Boolean enableAudioMutex;
}
