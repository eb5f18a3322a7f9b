/*
 * Holds the report interval as text, from key 739_hiido_config_interval.
 */
package com.garvato.core.config.model;

public class HiidoReportInterval {

    public String interval;
}
