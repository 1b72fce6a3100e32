package com.android.internal.util;

/**
 * Stand-in for the framework's old internal Predicate, which Fresco 0.9 still uses and Android 35
 * (the Robolectric host) no longer has.
 */
public interface Predicate<T> {
    boolean apply(T t);
}
