/*
 * Holds static app-wide settings that other code reads and may overwrite; GaldevelApplication
 * replaces appName with a user-agent string at startup.
 */
package com.galdevel.app;

import android.os.Environment;

/**
 *  APP 配置类
 */
public class AppConfig {

    /**
     * Computed once, when the class loads, from the external storage root; the path ends with a
     * slash.
     */
    public static final String tempImageDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/tempImage/";
    /** 开启日志打印 */
    public static boolean loggingEnabled = true;
    /** app名称声明 */
    public static String appName = "GALDEVEL-Android";
    /** app版本号声明 */
    public static String appVersion = "3.0";

}
