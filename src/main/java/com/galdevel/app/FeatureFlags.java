/*
 * Two mutable static switches with fixed starting values, one on and one off.
 */
package com.galdevel.app;

/**
 * 标识
 */
public class FeatureFlags {
    public static boolean experimentalEnabled = false;
    public static boolean offlineCacheEnabled = true;
}
