/*
 * From video_preload_v2; enablePreloadV2 is read from its enablePreload key.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.preload;

import java.util.List;

public class VideoPreloadConfigV2 {

    public Boolean enablePreloadV2;
    public List<Long> ignoreTpl;
}
