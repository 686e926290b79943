/*
 * Holds three public static strings that tag hour, minute and second.
 */
package com.evraria.module_main.view;

public class TimeTAG {
    //小时
    public static String hour = "HOUR";
    //分钟
    public static String min = "MINUTE";
    //秒
    public static String sec = "SECOND";
}
