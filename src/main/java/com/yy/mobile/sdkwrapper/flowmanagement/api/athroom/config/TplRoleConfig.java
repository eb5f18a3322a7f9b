/*
 * Holds the anchor list, which tpl_role_config gives as JSON-array text.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.athroom.config;

import java.util.List;

public class TplRoleConfig {

    public List<String> anchor;
}
