/*
 * Reads the tpl_role_config JSON and stores its "anchor" entry as a list of strings in a new
 * TplRoleConfig; without the key the list stays unset.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.athroom.config;

import com.example.configcenter.DataParser;
import com.example.configcenter.Publess;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TplRoleConf$Parser implements DataParser<TplRoleConfig> {

    @Override
    public TplRoleConfig parse(Map<String, String> rawData) {
        Gson gson = Publess.gson();
        TplRoleConfig confData = new TplRoleConfig();
        String rawString = rawData.get("tpl_role_config");
        if (rawString != null) {
            try {
                String listJson = new JSONObject(rawString).getString("anchor");
                // The text from getString is parsed a second time by Gson into List<String>, for
                // example ["a","b"]. A missing anchor is logged, but a Gson syntax error is not
                // caught here.
                List<String> anchorData = gson.fromJson(listJson, new TypeToken<List<String>>() {}.getType());
                confData.anchor = anchorData;
            } catch (JSONException e) {
                Publess.logger().e(e);
            }
        }

        return confData;
    }
}
