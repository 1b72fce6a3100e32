/*
 * Has no fields; receivers act on its class alone.
 */
package com.galdevel.app.utils.event;

public class UserAvatar {
}
