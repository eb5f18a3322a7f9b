/*
 * Sets isSupportEggVideoAnim on a new EggVideoAnimConfig from the raw value of the same-named key,
 * which is plain text rather than JSON.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.animation.config;

import com.example.configcenter.DataParser;
import com.example.configcenter.Publess;

import java.util.Map;

public class EggVideoAnimConfigClz$Parser implements DataParser<EggVideoAnimConfig> {

    @Override
    public EggVideoAnimConfig parse(Map<String, String> rawData) {
        Publess.gson();
        EggVideoAnimConfig confData = new EggVideoAnimConfig();
        // Boolean.valueOf 遇到非法字符默认false
        {
            String rawString = rawData.get("isSupportEggVideoAnim");
            if (rawString != null) {
                // "TRUE" or "true" give true and "1" gives false; an absent key leaves the field
                // unset instead of false.
                Boolean isSupportEggVideoAnim = Boolean.valueOf(rawString);
                confData.isSupportEggVideoAnim = isSupportEggVideoAnim;
            }
        }

        return confData;
    }
}
