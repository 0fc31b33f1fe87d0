/*
 * Bukkit plugin that shows a chest menu of Unicode symbols and gives the chosen one back as a
 * clickable chat message. The command fills a 54-slot inventory with one paper item per map entry,
 * titled with the symbol and its name. The click listener recognises that menu by its title,
 * blocks every click in it, and reads the symbol back out of the clicked item's display name. The
 * shared map is filled in onEnable before the listener and command are registered, so both only
 * ever see the full set.
 */
package org.brinera.emojiPanel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.event.ClickEvent;
import net.kyori.adventure.text.format.NamedTextColor;
import net.kyori.adventure.text.format.TextDecoration;
import net.kyori.adventure.text.serializer.plain.PlainTextComponentSerializer;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public final class EmojiPanel extends JavaPlugin implements Listener, CommandExecutor {
    /**
     * Insertion order decides slot order: the first registered emoji goes to slot 0. The 54
     * entries fill slots 0–53 exactly, so a 55th would push setItem past the inventory size.
     */
    private final Map<String, String> emojis = new LinkedHashMap<>();

    @Override
    public void onEnable() {
        registerEmojis();
        getServer().getPluginManager().registerEvents(this, this);
        getCommand("emojipanel").setExecutor(this);
    }

    private void registerEmojis() {
        String[] keys = {"Smiling Face", "Frowning Face", "Red Heart", "White Heart", "Heart Suit", "Victory Hand", "Writing Hand", "Sun", "Cloud", "Umbrella", "Snowflake", "Snowman", "Comet", "Airplane", "Telephone", "Keyboard", "Envelope", "Scissors", "Chess King", "Chess Queen", "Chess Rook", "Chess Bishop", "Chess Knight", "Chess Pawn", "Eighth Note", "Quarter Note", "Beamed Notes", "Sharp", "Flat", "Natural Sign", "Yin Yang", "Star of David", "Latin Cross", "Peace Symbol", "Ankh", "Chi Rho", "Thunderstorm", "Lightning", "Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces", "Check Mark", "Copyright", "Registered", "Trademark"};
        String[] values = {"☺", "☹", "❤", "♡", "♥", "✌", "✍", "☀", "☁", "☂", "❄", "☃", "☄", "✈", "☎", "⌨", "✉", "✂", "♔", "♕", "♖", "♗", "♘", "♙", "♪", "♩", "♫", "♯", "♭", "♮", "☯", "✡", "✝", "☮", "☥", "☧", "☈", "☇", "♈", "♉", "♊", "♋", "♌", "♍", "♎", "♏", "♐", "♑", "♒", "♓", "✔", "©", "®", "™"};
        // The arrays are paired by index, so an emoji added to one must be added to the other.
        for (int i = 0; i < keys.length; i++) {
            // A repeated key would overwrite the value but keep the key's first position.
            emojis.put(keys[i], values[i]);
        }
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player player) {
            // No holder is set, so the click handler can only tell this menu apart by its title
            // text.
            Inventory gui = Bukkit.createInventory(null, 54, Component.text("Emoji Panel"));
            int i = 0;
            for (Map.Entry<String, String> entry : emojis.entrySet()) {
                ItemStack item = new ItemStack(Material.PAPER);
                ItemMeta meta = item.getItemMeta();
                meta.displayName(Component.text(entry.getValue() + " " + entry.getKey()).color(NamedTextColor.GREEN)
                        .decoration(TextDecoration.ITALIC, false));
                meta.lore(List.of(Component.text("Interact to copy in chat").color(NamedTextColor.GRAY)
                        .decoration(TextDecoration.ITALIC, false)));
                item.setItemMeta(meta);
                // Slots are filled from 0 upward in map order, with no gaps.
                gui.setItem(i++, item);
            }
            player.openInventory(gui);
            return true;
        }
        // Non-player senders such as the console get nothing, and returning true stops Bukkit from
        // printing the usage message.
        return true;
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
        if (!event.getView().title().equals(Component.text("Emoji Panel"))) {
            return;
        }
        // Cancelling before the slot checks also blocks clicks in the player's own lower
        // inventory, such as shift-clicks that would move items into the menu.
        event.setCancelled(true);
        // The clicked inventory is null for clicks outside the window, and that fails this
        // comparison too.
        if (event.getClickedInventory() != event.getInventory() || event.getCurrentItem() == null || event.getCurrentItem().getType() == Material.AIR) {
            return;
        }
        Player player = (Player) event.getWhoClicked();
        // Plain-text serialising drops the colour and italic styling, so "☀ Sun" comes back as
        // exactly that string.
        String displayName = PlainTextComponentSerializer.plainText().serialize(event.getCurrentItem().getItemMeta().displayName());
        // The display name is "<emoji> <name>", so the first word is the emoji itself
        String emoji = displayName.split(" ")[0];
        player.closeInventory();
        // Clicking puts "☀ " into the chat box, replacing its text, while shift-clicking inserts
        // it at the cursor. The trailing space separates the symbol from whatever is typed next.
        Component message = Component.text("Click to suggest or Shift+Click to insert: " + emoji).color(NamedTextColor.GREEN)
                .clickEvent(ClickEvent.suggestCommand(emoji + " "))
                .insertion(emoji + " ");
        player.sendMessage(message);
    }
}
