// Paper API stand-in.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import net.kyori.adventure.text.Component;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
    public final List<Component> messages = new ArrayList<>();
    public final Inventory inventory = Bukkit.createInventory(null, 36, null);
    private Inventory openInventory;
    /**
     * Null when none is open; Paper always returns a view.
     */
    public Inventory getOpenInventory() { return openInventory; }
    public void openInventory(Inventory inventory) { openInventory = inventory; }
    public void closeInventory() { openInventory = null; }
    @Override public void sendMessage(Component message) { messages.add(message); }
}
