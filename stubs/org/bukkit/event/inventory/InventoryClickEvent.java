// Paper API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
    private final Player whoClicked;
    private final int rawSlot;
    private boolean cancelled;
    public InventoryClickEvent(Player whoClicked, int rawSlot) { this.whoClicked = whoClicked; this.rawSlot = rawSlot; }
    /**
     * Reads the player's open inventory at each call, not a view fixed at creation.
     */
    public Inventory getView() { return whoClicked.getOpenInventory(); }
    public Player getWhoClicked() { return whoClicked; }
    public Inventory getInventory() { return getView(); }
    public Inventory getClickedInventory() { return rawSlot < getView().contents().length ? getView() : whoClicked.inventory; }
    public ItemStack getCurrentItem() { int top = getView().contents().length; return rawSlot < top ? getView().getItem(rawSlot) : whoClicked.inventory.getItem(rawSlot - top); }
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
