package com.galdevel.app;

public final class R {
    public R() {
    }
}
