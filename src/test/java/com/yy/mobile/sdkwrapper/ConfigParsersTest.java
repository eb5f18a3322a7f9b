/*
 * Feeds each config parser hand-built raw key maps and checks the typed results. Every test
 * captures the errors the parsers log, so that it can count them. The tests show how each value is
 * converted: numbers and booleans from quoted text, lists and maps from JSON text decoded with
 * Gson, and JSON objects through the parse methods. They also pin down the failure rules. A key
 * missing inside an object is logged and leaves only its own field null. A non-numeric number or
 * malformed list or map text throws out of parse. Malformed object text is logged and leaves its
 * field null.
 */
package com.yy.mobile.sdkwrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.example.configcenter.Publess;
import com.garvato.core.config.model.AppBasicsData;
import com.garvato.core.config.model.HiidoReportInterval;
import com.garvato.core.config.model.HiidoReportIntervalConfig$Parser;
import com.google.gson.JsonSyntaxException;
import com.yy.mobile.sdkwrapper.flowmanagement.api.athroom.config.TplRoleConf$Parser;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.preload.VideoPreloadConfV2$Parser;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.preload.VideoPreloadConfig;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.preload.VideoPreloadConfigV2;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.animation.config.EggVideoAnimConfigClz$Parser;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audio.config.AudioBaseConf$Parser;
import com.yy.mobile.sdkwrapper.player.ipv6.SmallPlayerIPV6Config$Parser;
import com.yy.mobile.sdkwrapper.player.ipv6.SmallPlayerIPV6Data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ConfigParsersTest {

    /**
     * Publess.logger().e writes to the java.util.logging logger named after Publess, and getLogger
     * gives the same shared object by name, so attaching here sees every error the parsers log.
     */
    private final Logger errorLog = Logger.getLogger(Publess.class.getName());
    /**
     * JUnit 4 makes a new test-class instance per test method, so this list starts empty in every
     * test and the size assertions count only that test's errors.
     */
    private final List<LogRecord> logged = new ArrayList<>();
    /**
     * Only collects records; nothing is buffered, so flush and close have nothing to do.
     */
    private final Handler handler = new Handler() {
        @Override
        public void publish(LogRecord record) {
            logged.add(record);
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    };

    @Before
    public void catchLog() {
        // Stops the expected errors from also reaching the parent handlers, so they do not print
        // to the console.
        errorLog.setUseParentHandlers(false);
        errorLog.addHandler(handler);
    }

    @After
    public void releaseLog() {
        // The logger is global, so the handler must come off after each test or it would keep
        // collecting into another test's list.
        errorLog.removeHandler(handler);
        errorLog.setUseParentHandlers(true);
    }

    /**
     * Takes alternating keys and values; an odd count throws ArrayIndexOutOfBoundsException at i +
     * 1, and a repeated key keeps its last value.
     */
    private static Map<String, String> raw(String... keysAndValues) {
        Map<String, String> rawData = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            rawData.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return rawData;
    }

    /**
     * The AppBasicsConfig$Parser in the garvato model package, the one that returns AppBasicsData.
     */
    private static AppBasicsData appBasics(String... keysAndValues) {
        return new com.garvato.core.config.model.AppBasicsConfig$Parser().parse(raw(keysAndValues));
    }

    /**
     * The AppBasicsConfig$Parser in the preload package, which reads key video_preload into a
     * VideoPreloadConfig.
     */
    private static VideoPreloadConfig videoPreload(String json) {
        return new com.yy.mobile.sdkwrapper.flowmanagement.api.audience.preload.AppBasicsConfig$Parser()
                .parse(raw("video_preload", json));
    }

    @Test
    public void hiidoReportInterval() {
        // The interval stays text: "60000" comes back as the string, not a number.
        assertEquals("60000", new HiidoReportIntervalConfig$Parser().parse(raw("739_hiido_config_interval", "{\"interval\":\"60000\"}")).interval);
    }

    @Test
    public void appBasicsConfig() {
        // Every key has a distinct value, so each assertion shows which key and inner field feeds
        // which data field; for example, HappyCampTip's "visible":"1" becomes mShowHappyCampTip 1.
        AppBasicsData data = appBasics(
                "universal_json_support_type", "{\"image\":[\"png\",\"webp\"]}",
                "HappyCampTip", "{\"visible\":\"1\"}",
                "TabLocation", "tab",
                "DNSv2", "dns",
                "OKHttp", "okhttp",
                "FreeTrafficAreaConfig", "{\"gridTitle\":\"title\",\"gridIconUrl\":\"icon\"}",
                "onepiece_live_home", "home",
                "AsyncContent", "{\"showCount\":\"2\",\"diversion_home_expose_time\":\"3\"}",
                "AsyncContentExemptionSwitch", "{\"isOpen\":\"4\"}",
                "AsyncContentGuide", "{\"showCount\":\"5\",\"stayTime\":\"6\"}",
                "homePageExposeAndJoinChannelReport", "{\"switch\":\"7\"}",
                "bindingPhoneSkipCount", "{\"skipcount\":\"8\"}",
                "ForceBindPhone", "{\"switch\":\"9\",\"partRegisterSwitch\":\"10\"}",
                "DidNotJoinChannelAfterTheHomePageAppeared", "11",
                "headLinesRefreshInterval", "{\"refreshInterval\":\"3000000000\"}",
                "DiscoverAsyncContent", "{\"diversion_home_expose_time\":\"12\"}",
                "SickTestSwitcher", "{\"k\":\"sick\"}",
                "Web_Redirect_Config", "{\"k\":\"web\"}",
                "live_game_config", "{\"k\":\"game\"}",
                "gslb", "{\"k\":\"gslb\"}",
                "cronet_config", "{\"k\":\"cronet\"}",
                "cronet_priority_config", "{\"k\":\"priority\"}",
                "cronet_persist_config", "{\"k\":\"persist\"}",
                "https", "{\"k\":\"https\"}",
                "domain_merge_config", "{\"k\":\"domain\"}",
                "quic_config", "{\"k\":\"quic\"}");
        assertEquals(Collections.singletonMap("image", Arrays.asList("png", "webp")), data.mapConfig);
        assertEquals(Integer.valueOf(1), data.mShowHappyCampTip);
        assertEquals("tab", data.mTabLocation);
        assertEquals("dns", data.mDNSv2);
        assertEquals("okhttp", data.mOKHttp);
        assertEquals("title", data.mGridTitle);
        assertEquals("icon", data.mGridIconUrl);
        assertEquals("home", data.mOnePieceLiveHome);
        assertEquals(Integer.valueOf(2), data.mAsyncContentShowCount);
        assertEquals(Integer.valueOf(3), data.mAsyncContentDiversionHomeExposeTime);
        assertEquals(Integer.valueOf(4), data.mAsyncContentExemptionSwitch);
        assertEquals(Integer.valueOf(5), data.mAsyncContentGuideShowCount);
        assertEquals(Integer.valueOf(6), data.mAsyncContentGuideStayTime);
        assertEquals(Integer.valueOf(7), data.homePageExposeAndJoinChannelReport);
        assertEquals(Integer.valueOf(8), data.mBingPhoneSkipCount);
        assertEquals(Integer.valueOf(9), data.mForceBindPhone);
        assertEquals(Integer.valueOf(10), data.mPartRegisterForceBindPhone);
        // This key holds bare text "11" rather than a JSON object, and it is read as a whole.
        assertEquals(Integer.valueOf(11), data.mDidNotJoinChannelAfterTheHomePageAppeared);
        // 3000000000 is above Integer.MAX_VALUE (2147483647), so only a Long field holds it.
        assertEquals(Long.valueOf(3000000000L), data.mDiscoveryHeadLinesRefreshInterval);
        assertEquals(Integer.valueOf(12), data.mDiscoveryExposeTime);
        // Each JSON-object field is checked through its k member, whose value names the key it
        // came from.
        assertEquals("sick", data.mSickTestSwitcher.optString("k"));
        assertEquals("web", data.mWebRedirect.optString("k"));
        assertEquals("game", data.mLiveGameConfig.optString("k"));
        assertEquals("gslb", data.mGslbConfig.optString("k"));
        assertEquals("cronet", data.mCronetConfig.optString("k"));
        assertEquals("priority", data.mCronetPriorityConfig.optString("k"));
        assertEquals("persist", data.mCronetPersistConfig.optString("k"));
        assertEquals("https", data.mHttpsConfig.optString("k"));
        assertEquals("domain", data.mDomainConfig.optString("k"));
        assertEquals("quic", data.mQuicConfig.optString("k"));
    }

    @Test
    public void tplRoleConfig() {
        // The anchor value is a JSON string whose own text is an array, ["host","guest"], and the
        // parser decodes that inner text into the List<String>.
        assertEquals(Arrays.asList("host", "guest"),
                new TplRoleConf$Parser().parse(raw("tpl_role_config", "{\"anchor\":\"[\\\"host\\\",\\\"guest\\\"]\"}")).anchor);
    }

    @Test
    public void videoPreloadConfig() {
        // All three values are quoted strings; the parser turns "true" into Boolean and "30" into
        // Integer.
        VideoPreloadConfig config = videoPreload("{\"enablePreload\":\"true\",\"disablePreloadOnBadNetwork\":\"true\",\"goodNetworkExpireInSeconds\":\"30\"}");
        assertTrue(config.enablePreload);
        assertTrue(config.disablePreloadOnBadNetwork);
        assertEquals(Integer.valueOf(30), config.goodNetworkExpireInSeconds);
    }

    @Test
    public void videoPreloadConfigV2() {
        VideoPreloadConfigV2 config = new VideoPreloadConfV2$Parser()
                .parse(raw("video_preload_v2", "{\"enablePreload\":\"true\",\"ignoreTpl\":\"[101,102]\"}"));
        assertTrue(config.enablePreloadV2);
        assertEquals(Arrays.asList(101L, 102L), config.ignoreTpl);
    }

    @Test
    public void eggVideoAnimConfig() {
        // The raw value here is bare text, not a JSON object.
        assertTrue(new EggVideoAnimConfigClz$Parser().parse(raw("isSupportEggVideoAnim", "true")).isSupportEggVideoAnim);
    }

    @Test
    public void thirdAppAudioMutexConfig() {
        // The AppBasicsConfig$Parser in the audio config package, which returns the third-app
        // mutex config.
        assertTrue(new com.yy.mobile.sdkwrapper.flowmanagement.internal.audio.config.AppBasicsConfig$Parser()
                .parse(raw("third_app_audio_mutex", "{\"enableAudioMutex\":\"true\"}")).enableAudioMutex);
    }

    @Test
    public void audioBaseConfig() {
        assertTrue(new AudioBaseConf$Parser().parse(raw("enable_audio_track", "true")).enableAudioTrack);
    }

    @Test
    public void smallPlayerIPV6Config() {
        SmallPlayerIPV6Data data = new SmallPlayerIPV6Config$Parser().parse(raw("VideoHost", "{\"host\":\"video\"}"));
        assertEquals("video", data.mVideoHostConfig.optString("host"));
    }

    @Test
    public void keyMissingInsideObjectIsLoggedAndLeavesOnlyItsOwnFieldUnset() {
        // The key's absence from the map itself logs nothing: many keys are left out here, yet
        // only the two missing inner fields, gridTitle and diversion_home_expose_time, give
        // records.
        AppBasicsData data = appBasics(
                "FreeTrafficAreaConfig", "{\"gridIconUrl\":\"icon\"}",
                "AsyncContent", "{\"showCount\":\"2\"}");
        assertNull(data.mGridTitle);
        assertEquals("icon", data.mGridIconUrl);
        assertEquals(Integer.valueOf(2), data.mAsyncContentShowCount);
        assertNull(data.mAsyncContentDiversionHomeExposeTime);
        // One record for each missing inner key, and none for the wholly absent keys.
        assertEquals(2, logged.size());

        VideoPreloadConfig preload = videoPreload("{\"goodNetworkExpireInSeconds\":\"30\"}");
        assertNull(preload.enablePreload);
        assertNull(preload.disablePreloadOnBadNetwork);
        assertEquals(Integer.valueOf(30), preload.goodNetworkExpireInSeconds);

        VideoPreloadConfigV2 preloadV2 = new VideoPreloadConfV2$Parser().parse(raw("video_preload_v2", "{\"ignoreTpl\":\"[7]\"}"));
        assertNull(preloadV2.enablePreloadV2);
        assertEquals(Collections.singletonList(7L), preloadV2.ignoreTpl);
        // 2 from above, plus enablePreload and disablePreloadOnBadNetwork missing from
        // video_preload (4), plus enablePreload missing from video_preload_v2 (5).
        assertEquals(5, logged.size());
    }

    @Test
    public void nonNumericValueEndsParseWithNumberFormatException() {
        // No result comes back: "yes" is not a number, and
        // DidNotJoinChannelAfterTheHomePageAppeared reads its whole text {"x":1} as a number, so
        // both throw out of parse.
        assertThrows(NumberFormatException.class, () -> appBasics("HappyCampTip", "{\"visible\":\"yes\"}"));
        assertThrows(NumberFormatException.class, () -> appBasics("DidNotJoinChannelAfterTheHomePageAppeared", "{\"x\":1}"));
        assertThrows(NumberFormatException.class, () -> videoPreload("{\"goodNetworkExpireInSeconds\":\"30s\"}"));
    }

    @Test
    public void malformedListOrMapTextEndsParseWithGsonException() {
        // "png" is not an array for a List<String>, "{" is unterminated, and "a" is not a number
        // for a List<Long>; each makes Gson throw out of parse.
        assertThrows(JsonSyntaxException.class, () -> appBasics("universal_json_support_type", "{\"image\":\"png\"}"));
        assertThrows(JsonSyntaxException.class, () -> new TplRoleConf$Parser().parse(raw("tpl_role_config", "{\"anchor\":\"{\"}")));
        assertThrows(JsonSyntaxException.class,
                () -> new VideoPreloadConfV2$Parser().parse(raw("video_preload_v2", "{\"ignoreTpl\":\"[a]\"}")));
    }

    @Test
    public void booleanTextOtherThanTrueInAnyCaseGivesFalse() {
        // "TRUE" gives true and "1" gives false, so only the word true, in any letter case, gives
        // true.
        VideoPreloadConfig preload = videoPreload("{\"enablePreload\":\"TRUE\",\"disablePreloadOnBadNetwork\":\"1\"}");
        assertTrue(preload.enablePreload);
        assertFalse(preload.disablePreloadOnBadNetwork);
        assertTrue(new EggVideoAnimConfigClz$Parser().parse(raw("isSupportEggVideoAnim", "True")).isSupportEggVideoAnim);
        assertFalse(new AudioBaseConf$Parser().parse(raw("enable_audio_track", "1")).enableAudioTrack);
    }

    @Test
    public void numberOrArrayUnderGetStringIsReadAsItsText() {
        // A bare number 60000 comes back as the text "60000", and an unquoted array is read as its
        // text and then decoded as before.
        assertEquals("60000", new HiidoReportIntervalConfig$Parser().parse(raw("739_hiido_config_interval", "{\"interval\":60000}")).interval);
        assertEquals(Arrays.asList(101L, 102L),
                new VideoPreloadConfV2$Parser().parse(raw("video_preload_v2", "{\"ignoreTpl\":[101,102]}")).ignoreTpl);
    }

    @Test
    public void malformedTextHandedToParseMethodLeavesItsFieldUnset() {
        // The bad gslb text is logged and leaves mGslbConfig null, while quic_config is still
        // parsed, so one bad key does not stop the others.
        AppBasicsData data = appBasics("gslb", "not json", "quic_config", "{\"k\":\"quic\"}");
        assertNull(data.mGslbConfig);
        assertEquals("quic", data.mQuicConfig.optString("k"));
        // [1] is JSON but not an object, so the field stays null and one more record is logged.
        assertNull(new SmallPlayerIPV6Config$Parser().parse(raw("VideoHost", "[1]")).mVideoHostConfig);
        // One record from gslb and one from VideoHost.
        assertEquals(2, logged.size());
    }
}
