/*
 * Builds a VideoPreloadConfig from the video_preload JSON object, reading enablePreload,
 * disablePreloadOnBadNetwork and goodNetworkExpireInSeconds in three separate blocks. The object
 * is parsed afresh for each field, so a missing field is logged and skipped without affecting the
 * others. Without the key, all three fields stay unset.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.preload;

import com.example.configcenter.DataParser;
import com.example.configcenter.Publess;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AppBasicsConfig$Parser implements DataParser<VideoPreloadConfig> {

    @Override
    public VideoPreloadConfig parse(Map<String, String> rawData) {
        Publess.gson();
        VideoPreloadConfig confData = new VideoPreloadConfig();
        // 节目预加载配置
        {
            String rawString = rawData.get("video_preload");
            if (rawString != null) {
                try {
                    // Boolean.valueOf gives true only for "true" in any letter case, while "1" or
                    // "yes" give false. A missing field instead throws JSONException and leaves
                    // the field unset.
                    Boolean enablePreload = Boolean.valueOf(new JSONObject(rawString).getString("enablePreload"));
                    confData.enablePreload = enablePreload;
                } catch (JSONException e) {
                    Publess.logger().e(e);
                }
            }
        }
        {
            String rawString = rawData.get("video_preload");
            if (rawString != null) {
                try {
                    Boolean disablePreloadOnBadNetwork = Boolean.valueOf(new JSONObject(rawString).getString("disablePreloadOnBadNetwork"));
                    confData.disablePreloadOnBadNetwork = disablePreloadOnBadNetwork;
                } catch (JSONException e) {
                    Publess.logger().e(e);
                }
            }
        }
        {
            String rawString = rawData.get("video_preload");
            if (rawString != null) {
                try {
                    // "300" becomes 300; text that is not an integer throws NumberFormatException,
                    // which this catch does not handle.
                    Integer goodNetworkExpireInSeconds = Integer.valueOf(new JSONObject(rawString).getString("goodNetworkExpireInSeconds"));
                    confData.goodNetworkExpireInSeconds = goodNetworkExpireInSeconds;
                } catch (JSONException e) {
                    Publess.logger().e(e);
                }
            }
        }

        return confData;
    }
}
