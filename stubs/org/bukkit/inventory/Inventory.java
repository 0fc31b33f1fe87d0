// Paper API stand-in.
package org.bukkit.inventory;

import net.kyori.adventure.text.Component;

public record Inventory(ItemStack[] contents, Component title) {
    public ItemStack getItem(int slot) { return contents[slot]; }
    public void setItem(int slot, ItemStack item) { contents[slot] = item; }
}
