/*
 * Holds three integer identifiers for array resources, with consecutive values starting at
 * 2131492864.
 */
package com.galdevel.app;

public final class R$array
{

    public static final int progress_color_options = 2131492864;
    public static final int progress_value_options = 2131492865;
    public static final int wheel_color_options = 2131492866;

    public R$array()
    {
    }
}
