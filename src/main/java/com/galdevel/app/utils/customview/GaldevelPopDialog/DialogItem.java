package com.galdevel.app.utils.customview.GaldevelPopDialog;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Ties a listener method to the view id of one item in GCDialog's layout. The listeners give the
 * id as value, id or resId; the one that is set counts.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface DialogItem {
    int value() default 0;

    int id() default 0;

    int resId() default 0;
}
