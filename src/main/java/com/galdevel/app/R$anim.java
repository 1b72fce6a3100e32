/*
 * Holds integer identifiers for animation resources, one public static final int per animation, so
 * code can name an animation by field instead of by a raw number. The class is final and every
 * field is a compile-time constant, so no state is shared or changed and no call order matters.
 * The fields are read only through the class name.
 */
package com.galdevel.app;

public final class R$anim
{

    /**
     * Values start at 2131034112 and rise by exactly one per field, following the alphabetical
     * order of the names. The last field, widget_rotate, is 2131034155, forty-three above this
     * one.
     */
    public static final int abc_fade_in = 2131034112;
    public static final int abc_fade_out = 2131034113;
    public static final int abc_grow_fade_in_from_bottom = 2131034114;
    public static final int abc_popup_enter = 2131034115;
    public static final int abc_popup_exit = 2131034116;
    public static final int abc_shrink_fade_out_from_bottom = 2131034117;
    public static final int abc_slide_in_bottom = 2131034118;
    public static final int abc_slide_in_top = 2131034119;
    public static final int abc_slide_out_bottom = 2131034120;
    public static final int abc_slide_out_top = 2131034121;
    public static final int decelerate_cubic = 2131034122;
    public static final int design_fab_in = 2131034123;
    public static final int design_fab_out = 2131034124;
    public static final int design_snackbar_in = 2131034125;
    public static final int design_snackbar_out = 2131034126;
    public static final int dialog_enter = 2131034127;
    public static final int dialog_exit = 2131034128;
    public static final int down_up_in = 2131034129;
    public static final int down_up_out = 2131034130;
    public static final int enter_alpha = 2131034131;
    public static final int exit_alpha = 2131034132;
    /**
     * Because these are constant expressions, their values are copied into any class compiled
     * against them, so changing a number here has no effect on callers until those are recompiled
     * too.
     */
    public static final int loading_rotate = 2131034133;
    public static final int pophidden_anim = 2131034134;
    public static final int popshow_anim = 2131034135;
    public static final int popup_enter = 2131034136;
    public static final int popup_exit = 2131034137;
    public static final int roate_loading = 2131034138;
    public static final int slide_left_in = 2131034139;
    public static final int slide_left_out = 2131034140;
    public static final int slide_right_in = 2131034141;
    public static final int slide_right_out = 2131034142;
    public static final int umeng_socialize_fade_in = 2131034143;
    public static final int umeng_socialize_fade_out = 2131034144;
    public static final int umeng_socialize_shareboard_animation_in = 2131034145;
    public static final int umeng_socialize_shareboard_animation_out = 2131034146;
    public static final int umeng_socialize_slide_in_from_bottom = 2131034147;
    public static final int umeng_socialize_slide_out_from_bottom = 2131034148;
    public static final int up_down_in = 2131034149;
    public static final int up_down_out = 2131034150;
    public static final int venvy_slide_in_bottom = 2131034151;
    public static final int venvy_slide_in_top = 2131034152;
    public static final int venvy_slide_out_bottom = 2131034153;
    public static final int venvy_slide_out_top = 2131034154;
    public static final int widget_rotate = 2131034155;

    /**
     * Instances carry no fields of their own, and the constructor does nothing.
     */
    public R$anim()
    {
    }
}
