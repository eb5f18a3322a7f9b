/*
 * Holds the parsed app-basics config. This package's AppBasicsConfig$Parser sets the scalar and
 * collection fields from the raw key map, and the parse methods set the JSON-object fields, each
 * from one key's raw text (gslb to mGslbConfig, for example). Every parse method goes through
 * parseObject, so a bad value is logged once and leaves the other fields untouched. All fields are
 * boxed types or objects, so a value the parser could not read leaves null rather than a zero or
 * false.
 */
package com.garvato.core.config.model;

import com.example.configcenter.Publess;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AppBasicsData {

    /**
     * Read from universal_json_support_type, a JSON object of string arrays such as
     * {"image":["png","webp"]}.
     */
    public Map<String, List<String>> mapConfig;
    public Integer mShowHappyCampTip;
    public String mTabLocation;
    public String mDNSv2;
    public String mOKHttp;
    public String mGridTitle;
    public String mGridIconUrl;
    public String mOnePieceLiveHome;
    public Integer mAsyncContentShowCount;
    public Integer mAsyncContentDiversionHomeExposeTime;
    public Integer mAsyncContentExemptionSwitch;
    public Integer mAsyncContentGuideShowCount;
    public Integer mAsyncContentGuideStayTime;
    public Integer homePageExposeAndJoinChannelReport;
    public Integer mBingPhoneSkipCount;
    public Integer mForceBindPhone;
    public Integer mPartRegisterForceBindPhone;
    /**
     * Read from the whole text of its key as a number, for example 11, not from a field of a JSON
     * object.
     */
    public Integer mDidNotJoinChannelAfterTheHomePageAppeared;
    /**
     * A Long because the value can exceed the int range, as 3000000000 does in the tests.
     */
    public Long mDiscoveryHeadLinesRefreshInterval;
    public Integer mDiscoveryExposeTime;

    // Set by the parse methods below; each stays null when its text is missing or malformed.
    public JSONObject mSickTestSwitcher;
    public JSONObject mWebRedirect;
    public JSONObject mLiveGameConfig;
    public JSONObject mGslbConfig;
    public JSONObject mCronetConfig;
    public JSONObject mCronetPriorityConfig;
    public JSONObject mCronetPersistConfig;
    public JSONObject mHttpsConfig;
    public JSONObject mDomainConfig;
    public JSONObject mQuicConfig;

    public void parseSickTestSwitcher(String rawString) {
        mSickTestSwitcher = parseObject(rawString);
    }

    public void parseWebRedirect(String rawString) {
        mWebRedirect = parseObject(rawString);
    }

    public void parseLiveGameConfig(String rawString) {
        mLiveGameConfig = parseObject(rawString);
    }

    public void parseGslbConfig(String rawString) {
        mGslbConfig = parseObject(rawString);
    }

    public void parseCronetConfig(String rawString) {
        mCronetConfig = parseObject(rawString);
    }

    public void parseCronetPriorityConfig(String rawString) {
        mCronetPriorityConfig = parseObject(rawString);
    }

    public void parseCronetPersistConfig(String rawString) {
        mCronetPersistConfig = parseObject(rawString);
    }

    public void parseHttpsConfig(String rawString) {
        mHttpsConfig = parseObject(rawString);
    }

    public void parseDomainConfig(String rawString) {
        mDomainConfig = parseObject(rawString);
    }

    public void parseQuicConfig(String rawString) {
        mQuicConfig = parseObject(rawString);
    }

    /** The text as a JSON object, or null with the error logged when it is malformed. */
    private static JSONObject parseObject(String rawString) {
        // Text that is valid JSON but not an object, such as [1], also throws JSONException here
        // and so gives null.
        try {
            return new JSONObject(rawString);
        } catch (JSONException e) {
            Publess.logger().e(e);
            return null;
        }
    }
}
