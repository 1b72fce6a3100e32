/*
 * Has no fields; its class alone carries the message.
 */
package com.galdevel.app.utils.events;

public class TopicFragmentReloadHolder {
}
