/*
 * Holds the switch read from the plain-text isSupportEggVideoAnim value.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.animation.config;

public class EggVideoAnimConfig {

    public Boolean isSupportEggVideoAnim;
}
