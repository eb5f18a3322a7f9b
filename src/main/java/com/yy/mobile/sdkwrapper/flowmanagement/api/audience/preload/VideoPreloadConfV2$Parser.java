/*
 * Fills a VideoPreloadConfigV2 from the video_preload_v2 JSON object: enablePreload goes to
 * enablePreloadV2 and the ignoreTpl array goes to a list of longs. Each is read in its own block,
 * so one missing field does not stop the other.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.preload;

import com.example.configcenter.DataParser;
import com.example.configcenter.Publess;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoPreloadConfV2$Parser implements DataParser<VideoPreloadConfigV2> {

    @Override
    public VideoPreloadConfigV2 parse(Map<String, String> rawData) {
        Gson gson = Publess.gson();
        VideoPreloadConfigV2 confData = new VideoPreloadConfigV2();
        // 节目预加载开关
        {
            String rawString = rawData.get("video_preload_v2");
            if (rawString != null) {
                try {
                    // Only "true", ignoring case, yields true; any other text that is present
                    // yields false.
                    Boolean enablePreload = Boolean.valueOf(new JSONObject(rawString).getString("enablePreload"));
                    confData.enablePreloadV2 = enablePreload;
                } catch (JSONException e) {
                    Publess.logger().e(e);
                }
            }
        }
        {
            String rawString = rawData.get("video_preload_v2");
            if (rawString != null) {
                try {
                    String listJson = new JSONObject(rawString).getString("ignoreTpl");
                    // Gson turns the text into Longs, so "[101,202]" gives [101, 202]; a Gson
                    // syntax error is not caught by the JSONException catch.
                    List<Long> ignoreTpl = gson.fromJson(listJson, new TypeToken<List<Long>>() {}.getType());
                    confData.ignoreTpl = ignoreTpl;
                } catch (JSONException e) {
                    Publess.logger().e(e);
                }
            }
        }

        return confData;
    }
}
