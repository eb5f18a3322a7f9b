/*
 * Copies the plain-text enable_audio_track value into AudioBaseConfig.enableAudioTrack as a
 * Boolean. Only "true", ignoring case, gives true, and an absent key leaves the field unset.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audio.config;

import com.example.configcenter.DataParser;
import com.example.configcenter.Publess;

import java.util.Map;

public class AudioBaseConf$Parser implements DataParser<AudioBaseConfig> {

    @Override
    public AudioBaseConfig parse(Map<String, String> rawData) {
        Publess.gson();
        AudioBaseConfig confData = new AudioBaseConfig();
        // 是否开启音频功能
        {
            String rawString = rawData.get("enable_audio_track");
            if (rawString != null) {
                Boolean enableAudioTrack = Boolean.valueOf(rawString);
                confData.enableAudioTrack = enableAudioTrack;
            }
        }

        return confData;
    }
}
