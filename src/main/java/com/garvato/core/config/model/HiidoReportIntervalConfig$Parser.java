/*
 * Builds a HiidoReportInterval from the 739_hiido_config_interval key by copying the "interval"
 * field of its JSON. An absent key leaves interval untouched, and so does an absent field, after
 * it is logged.
 */
package com.garvato.core.config.model;

import com.example.configcenter.DataParser;
import com.example.configcenter.Publess;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HiidoReportIntervalConfig$Parser implements DataParser<HiidoReportInterval> {

    @Override
    public HiidoReportInterval parse(Map<String, String> rawData) {
        Publess.gson();
        HiidoReportInterval confData = new HiidoReportInterval();
        // 轮询hiido上报间隔
        {
            String rawString = rawData.get("739_hiido_config_interval");
            if (rawString != null) {
                try {
                    // The value is kept as text with no numeric conversion, so both "30" and "abc"
                    // are stored.
                    String interval = new JSONObject(rawString).getString("interval");
                    confData.interval = interval;
                } catch (JSONException e) {
                    Publess.logger().e(e);
                }
            }
        }

        return confData;
    }
}
