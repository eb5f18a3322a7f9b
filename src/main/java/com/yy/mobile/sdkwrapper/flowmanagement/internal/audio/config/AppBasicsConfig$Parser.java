/*
 * Reads enableAudioMutex from the third_app_audio_mutex JSON object into a new
 * ThirdAppAudioMutexConfig. A missing key leaves the field unset, and a missing field is logged
 * and skipped.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audio.config;

import com.example.configcenter.DataParser;
import com.example.configcenter.Publess;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AppBasicsConfig$Parser implements DataParser<ThirdAppAudioMutexConfig> {

    @Override
    public ThirdAppAudioMutexConfig parse(Map<String, String> rawData) {
        Publess.gson();
        ThirdAppAudioMutexConfig confData = new ThirdAppAudioMutexConfig();
        // app客户端音频独占功能配置
        {
            String rawString = rawData.get("third_app_audio_mutex");
            if (rawString != null) {
                try {
                    // Boolean.valueOf maps "true" in any letter case to true and every other
                    // string to false.
                    Boolean enableAudioMutex = Boolean.valueOf(new JSONObject(rawString).getString("enableAudioMutex"));
                    confData.enableAudioMutex = enableAudioMutex;
                } catch (JSONException e) {
                    Publess.logger().e(e);
                }
            }
        }

        return confData;
    }
}
