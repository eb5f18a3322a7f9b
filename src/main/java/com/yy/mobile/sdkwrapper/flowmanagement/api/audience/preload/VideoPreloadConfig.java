/*
 * Preload settings from video_preload's JSON object; absent keys leave null.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.preload;

public class VideoPreloadConfig {

    public Boolean enablePreload;
    public Boolean disablePreloadOnBadNetwork;
    public Integer goodNetworkExpireInSeconds;
}
