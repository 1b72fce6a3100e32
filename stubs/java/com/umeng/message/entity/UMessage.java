// Plain stand-in for the Umeng push SDK (com.umeng.message): a push message. after_open says
// what a tap on its notification does: "go_app", "go_url", "go_activity" or "go_custom".
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

public class UMessage {
    public String after_open;
    public String url;
    public String activity;
    public String custom;
    public Map<String, String> extra = new HashMap<String, String>();
}
