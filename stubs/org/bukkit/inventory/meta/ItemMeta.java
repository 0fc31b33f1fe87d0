// Paper API stand-in.
package org.bukkit.inventory.meta;

import java.util.List;
import net.kyori.adventure.text.Component;

public class ItemMeta {
    private Component displayName;
    public Component displayName() { return displayName; }
    public void displayName(Component displayName) { this.displayName = displayName; }
    /**
     * Lore is discarded, unlike Paper.
     */
    public void lore(List<Component> lore) {}
}
