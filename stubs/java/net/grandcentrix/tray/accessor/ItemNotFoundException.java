// Small replacement of Tray's exception (net.grandcentrix.tray), which no registry serves: thrown
// by a preference read without a default when the key has no value.
package net.grandcentrix.tray.accessor;

public class ItemNotFoundException extends Exception {

    public ItemNotFoundException(String detailMessage) {
        super(detailMessage);
    }
}
