// Paper API stand-in.
package org.bukkit;

import net.kyori.adventure.text.Component;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public final class Bukkit {
    /**
     * Ignores owner; Paper keeps it.
     */
    public static Inventory createInventory(Object owner, int size, Component title) { return new Inventory(new ItemStack[size], title); }
}
