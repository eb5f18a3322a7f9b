/*
 * Holds the VideoHost config as a JSON object, which parseVideoHostConfig builds from that key's
 * raw text.
 */
package com.yy.mobile.sdkwrapper.player.ipv6;

import com.example.configcenter.Publess;

import org.json.JSONException;
import org.json.JSONObject;

public class SmallPlayerIPV6Data {

    // Stays null when the text is missing or malformed.
    public JSONObject mVideoHostConfig;

    /**
     * Nothing is assigned on failure, so the field keeps its previous value, which is null on a
     * fresh object.
     */
    public void parseVideoHostConfig(String rawString) {
        try {
            mVideoHostConfig = new JSONObject(rawString);
        } catch (JSONException e) {
            Publess.logger().e(e);
        }
    }
}
