/*
 * Carries a single Item reference, fixed at construction and returned unchanged.
 */
package com.galdevel.app.utils.event;

import com.galdevel.app.pojo.Item;

public class ItemHolder {
    private Item item;

    public ItemHolder(Item item) {
        this.item = item;
    }

    public Item getItem() {
        return this.item;
    }
}
