/*
 * Hands the raw VideoHost value to SmallPlayerIPV6Data.parseVideoHostConfig, which does the
 * parsing. When the key is absent, that method is not called and the new object is returned
 * untouched.
 */
package com.yy.mobile.sdkwrapper.player.ipv6;

import com.example.configcenter.DataParser;
import com.example.configcenter.Publess;

import java.util.Map;

public class SmallPlayerIPV6Config$Parser implements DataParser<SmallPlayerIPV6Data> {

    @Override
    public SmallPlayerIPV6Data parse(Map<String, String> rawData) {
        Publess.gson();
        SmallPlayerIPV6Data confData = new SmallPlayerIPV6Data();
        // 小播放器ipv6配置
        {
            String rawString = rawData.get("VideoHost");
            if (rawString != null) {
                confData.parseVideoHostConfig(rawString);
            }
        }

        return confData;
    }
}
