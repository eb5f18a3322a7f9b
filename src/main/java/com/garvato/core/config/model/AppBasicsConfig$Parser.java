/*
 * Turns the config-center key/value map into one AppBasicsData by visiting a fixed set of keys in
 * turn, each in its own brace block so that the local names stay separate and failures stay local.
 * Values are handled in one of three ways: plain strings are copied as they are, JSON objects have
 * a single field pulled out with org.json and converted to a number, and other text is handed
 * whole to AppBasicsData's own parse methods. A key missing from the map leaves the matching field
 * as AppBasicsData set it. A JSONException is logged and skipped for that field only, while
 * number-format and Gson syntax errors are not caught here and end the whole call.
 */
package com.garvato.core.config.model;

import com.example.configcenter.DataParser;
import com.example.configcenter.Publess;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AppBasicsConfig$Parser implements DataParser<AppBasicsData> {

    @Override
    public AppBasicsData parse(Map<String, String> rawData) {
        // The shared Gson instance is used only for the generic map in the first block; every
        // other block parses with org.json or passes text on.
        Gson gson = Publess.gson();
        AppBasicsData confData = new AppBasicsData();
        // JSON的拓展类型配置
        {
            String rawString = rawData.get("universal_json_support_type");
            if (rawString != null) {
                // The anonymous TypeToken subclass keeps the Map<String, List<String>> generic
                // type at runtime, so Gson builds lists of strings rather than untyped objects.
                // Malformed text raises a Gson JsonSyntaxException, which has no catch here. For
                // example, {"a":["x","y"]} yields a one-entry map from a to [x, y].
                Map<String, List<String>> mapConfig = gson.fromJson(rawString, new TypeToken<Map<String, List<String>>>() {}.getType());
                confData.mapConfig = mapConfig;
            }
        }
        // 聊胖圈入口提示tip是否显示
        {
            String rawString = rawData.get("HappyCampTip");
            if (rawString != null) {
                try {
                    // getString throws JSONException when "visible" is absent, which the catch
                    // logs, leaving the field unchanged. A value such as "1" becomes Integer 1,
                    // but non-numeric text like "yes" throws NumberFormatException, which this
                    // catch does not handle.
                    Integer showHappyCampTip = Integer.valueOf(new JSONObject(rawString).getString("visible"));
                    confData.mShowHappyCampTip = showHappyCampTip;
                } catch (JSONException e) {
                    Publess.logger().e(e);
                }
            }
        }
        // TabLocation动态配置
        {
            String rawString = rawData.get("TabLocation");
            if (rawString != null) {
                // TabLocation, DNSv2 and OKHttp (this and the next two blocks) are stored as raw
                // strings with no checking, so any text present under the key, even an empty one,
                // replaces the field.
                confData.mTabLocation = rawString;
            }
        }
        // HttpDNS动态配置开关
        {
            String rawString = rawData.get("DNSv2");
            if (rawString != null) {
                confData.mDNSv2 = rawString;
            }
        }
        // OkHttpClient 网络配置
        {
            String rawString = rawData.get("OKHttp");
            if (rawString != null) {
                confData.mOKHttp = rawString;
            }
        }
        // 免流共享流量开关
        {
            String rawString = rawData.get("FreeTrafficAreaConfig");
            if (rawString != null) {
                try {
                    // FreeTrafficAreaConfig is parsed twice, once per field, so a missing
                    // gridTitle is logged without stopping gridIconUrl from being read in the next
                    // block.
                    String gridTitle = new JSONObject(rawString).getString("gridTitle");
                    confData.mGridTitle = gridTitle;
                } catch (JSONException e) {
                    Publess.logger().e(e);
                }
            }
        }
        {
            String rawString = rawData.get("FreeTrafficAreaConfig");
            if (rawString != null) {
                try {
                    String gridIconUrl = new JSONObject(rawString).getString("gridIconUrl");
                    confData.mGridIconUrl = gridIconUrl;
                } catch (JSONException e) {
                    Publess.logger().e(e);
                }
            }
        }
        {
            String rawString = rawData.get("onepiece_live_home");
            if (rawString != null) {
                confData.mOnePieceLiveHome = rawString;
            }
        }
        // 无声频道优化
        {
            String rawString = rawData.get("AsyncContent");
            if (rawString != null) {
                try {
                    // showCount and diversion_home_expose_time both come from the AsyncContent
                    // JSON but are parsed in separate blocks, so either can be set while the other
                    // fails with JSONException.
                    Integer asyncContentShowCount = Integer.valueOf(new JSONObject(rawString).getString("showCount"));
                    confData.mAsyncContentShowCount = asyncContentShowCount;
                } catch (JSONException e) {
                    Publess.logger().e(e);
                }
            }
        }
        {
            String rawString = rawData.get("AsyncContent");
            if (rawString != null) {
                try {
                    Integer asyncContentDiversionHomeExposeTime = Integer.valueOf(new JSONObject(rawString).getString("diversion_home_expose_time"));
                    confData.mAsyncContentDiversionHomeExposeTime = asyncContentDiversionHomeExposeTime;
                } catch (JSONException e) {
                    Publess.logger().e(e);
                }
            }
        }
        {
            String rawString = rawData.get("AsyncContentExemptionSwitch");
            if (rawString != null) {
                try {
                    // "isOpen" is read as text and converted with Integer.valueOf, so the stored
                    // switch is a number such as 0 or 1 rather than a boolean.
                    Integer asyncContentExemptionSwitch = Integer.valueOf(new JSONObject(rawString).getString("isOpen"));
                    confData.mAsyncContentExemptionSwitch = asyncContentExemptionSwitch;
                } catch (JSONException e) {
                    Publess.logger().e(e);
                }
            }
        }
        {
            String rawString = rawData.get("AsyncContentGuide");
            if (rawString != null) {
                try {
                    Integer asyncContentGuideShowCount = Integer.valueOf(new JSONObject(rawString).getString("showCount"));
                    confData.mAsyncContentGuideShowCount = asyncContentGuideShowCount;
                } catch (JSONException e) {
                    Publess.logger().e(e);
                }
            }
        }
        {
            String rawString = rawData.get("AsyncContentGuide");
            if (rawString != null) {
                try {
                    Integer asyncContentGuideStayTime = Integer.valueOf(new JSONObject(rawString).getString("stayTime"));
                    confData.mAsyncContentGuideStayTime = asyncContentGuideStayTime;
                } catch (JSONException e) {
                    Publess.logger().e(e);
                }
            }
        }
        // 是否停留在首页上报开关
        {
            String rawString = rawData.get("homePageExposeAndJoinChannelReport");
            if (rawString != null) {
                try {
                    // The same "switch" field name is read again under ForceBindPhone below; each
                    // read looks only at the JSON of its own key.
                    Integer homePageExposeAndJoinChannelReport = Integer.valueOf(new JSONObject(rawString).getString("switch"));
                    confData.homePageExposeAndJoinChannelReport = homePageExposeAndJoinChannelReport;
                } catch (JSONException e) {
                    Publess.logger().e(e);
                }
            }
        }
        // 绑定手机跳过次数
        {
            String rawString = rawData.get("bindingPhoneSkipCount");
            if (rawString != null) {
                try {
                    Integer bingPhoneSkipCount = Integer.valueOf(new JSONObject(rawString).getString("skipcount"));
                    confData.mBingPhoneSkipCount = bingPhoneSkipCount;
                } catch (JSONException e) {
                    Publess.logger().e(e);
                }
            }
        }
        // 强制绑定手机开关
        {
            String rawString = rawData.get("ForceBindPhone");
            if (rawString != null) {
                try {
                    // ForceBindPhone yields two values from one object, "switch" here and
                    // "partRegisterSwitch" in the next block, each with its own try so that one
                    // missing field does not block the other.
                    Integer forceBindPhone = Integer.valueOf(new JSONObject(rawString).getString("switch"));
                    confData.mForceBindPhone = forceBindPhone;
                } catch (JSONException e) {
                    Publess.logger().e(e);
                }
            }
        }
        // 强制绑定手机号开关 （部分注册用户）
        {
            String rawString = rawData.get("ForceBindPhone");
            if (rawString != null) {
                try {
                    Integer partRegisterForceBindPhone = Integer.valueOf(new JSONObject(rawString).getString("partRegisterSwitch"));
                    confData.mPartRegisterForceBindPhone = partRegisterForceBindPhone;
                } catch (JSONException e) {
                    Publess.logger().e(e);
                }
            }
        }
        // 从客户端启动到进入频道是否弹出无声频道弹窗的开关
        {
            String rawString = rawData.get("DidNotJoinChannelAfterTheHomePageAppeared");
            if (rawString != null) {
                // Unlike the JSON-wrapped keys, this value is the raw string itself, so "1" gives
                // 1. There is no try block here, so a non-numeric value throws
                // NumberFormatException out of parse, which then ends without returning a result.
                Integer didNotJoinChannelAfterTheHomePageAppeared = Integer.valueOf(rawString);
                confData.mDidNotJoinChannelAfterTheHomePageAppeared = didNotJoinChannelAfterTheHomePageAppeared;
            }
        }
        // 发现页头条刷新间隔
        {
            String rawString = rawData.get("headLinesRefreshInterval");
            if (rawString != null) {
                try {
                    // Long.valueOf accepts values beyond the int range, so "3000000000" is stored
                    // as 3000000000L instead of failing.
                    Long discoveryHeadLinesRefreshInterval = Long.valueOf(new JSONObject(rawString).getString("refreshInterval"));
                    confData.mDiscoveryHeadLinesRefreshInterval = discoveryHeadLinesRefreshInterval;
                } catch (JSONException e) {
                    Publess.logger().e(e);
                }
            }
        }
        // 发现页分流处理
        {
            String rawString = rawData.get("DiscoverAsyncContent");
            if (rawString != null) {
                try {
                    // This reads the same diversion_home_expose_time field name as AsyncContent,
                    // but from the DiscoverAsyncContent key and into a separate field.
                    Integer discoveryExposeTime = Integer.valueOf(new JSONObject(rawString).getString("diversion_home_expose_time"));
                    confData.mDiscoveryExposeTime = discoveryExposeTime;
                } catch (JSONException e) {
                    Publess.logger().e(e);
                }
            }
        }
        {
            String rawString = rawData.get("SickTestSwitcher");
            if (rawString != null) {
                // From here on, each value is passed whole to a method on confData that does its
                // own parsing; this method only checks that the key is present.
                confData.parseSickTestSwitcher(rawString);
            }
        }
        // Web地址重定向配置
        {
            String rawString = rawData.get("Web_Redirect_Config");
            if (rawString != null) {
                confData.parseWebRedirect(rawString);
            }
        }
        // 游戏直播配置
        {
            String rawString = rawData.get("live_game_config");
            if (rawString != null) {
                confData.parseLiveGameConfig(rawString);
            }
        }
        // GSLB动态配置
        {
            String rawString = rawData.get("gslb");
            if (rawString != null) {
                confData.parseGslbConfig(rawString);
            }
        }
        // cronet配置
        {
            String rawString = rawData.get("cronet_config");
            if (rawString != null) {
                confData.parseCronetConfig(rawString);
            }
        }
        // cronet_priority 多优先级的cronet网络请求线程 配置信息
        {
            String rawString = rawData.get("cronet_priority_config");
            if (rawString != null) {
                confData.parseCronetPriorityConfig(rawString);
            }
        }
        // cronet持久化策略配置
        {
            String rawString = rawData.get("cronet_persist_config");
            if (rawString != null) {
                confData.parseCronetPersistConfig(rawString);
            }
        }
        // http https 业务配置
        {
            String rawString = rawData.get("https");
            if (rawString != null) {
                confData.parseHttpsConfig(rawString);
            }
        }
        // livecloud域名合并配置
        {
            String rawString = rawData.get("domain_merge_config");
            if (rawString != null) {
                confData.parseDomainConfig(rawString);
            }
        }
        // quic http3配置
        {
            String rawString = rawData.get("quic_config");
            if (rawString != null) {
                confData.parseQuicConfig(rawString);
            }
        }

        // A fresh object is returned on every call that completes, including one where rawData
        // holds none of the keys.
        return confData;
    }
}
