/*
 * Drives the emoji panel plugin through the Server in the stubs tree. Each test starts with the
 * panel already open for the player. Clicks are fired through the registered listeners as
 * InventoryClickEvent and checked by cancel flag, open inventory and chat.
 */
package org.brinera.emojiPanel;

import static net.kyori.adventure.text.serializer.plain.PlainTextComponentSerializer.plainText;
import static org.junit.Assert.*;

import java.util.List;
import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.event.ClickEvent;
import net.kyori.adventure.text.format.NamedTextColor;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.junit.Test;

public class EmojiPanelTest {
    private final Player player = new Player();
    private final Server server = new Server();

    /**
     * JUnit 4 builds a new instance for each test, so no state carries over between tests.
     */
    public EmojiPanelTest() throws Exception { server.dispatchCommand(player, "emojipanel"); }

    private boolean clickCancelled(int rawSlot) throws Exception {
        var event = new InventoryClickEvent(player, rawSlot);
        server.callEvent(event);
        return event.isCancelled();
    }

    @Test
    public void commandOpensPanelForPlayersOnly() {
        var panel = player.getOpenInventory();
        assertEquals(Component.text("Emoji Panel"), panel.title());
        assertEquals("☺ Smiling Face", plainText().serialize(panel.getItem(0).getItemMeta().displayName()));
        assertEquals("™ Trademark", plainText().serialize(panel.getItem(53).getItemMeta().displayName()));
        assertTrue(server.dispatchCommand(new CommandSender() {}, "emojipanel"));
    }

    @Test
    public void clickSendsEmojiOnlyFromPanelItems() throws Exception {
        player.inventory.setItem(0, player.getOpenInventory().getItem(0));
        // With a 54-slot panel on top, raw slot 54 is the player's own slot 0, which now holds a
        // panel item; the single-message check below shows that this click sends no chat.
        assertTrue(clickCancelled(54));
        assertTrue(clickCancelled(2));
        // Clicking an emoji in the panel closes the panel.
        assertNull(player.getOpenInventory());
        assertEquals(List.of(Component.text("Click to suggest or Shift+Click to insert: ❤").color(NamedTextColor.GREEN)
                .clickEvent(ClickEvent.suggestCommand("❤ ")).insertion("❤ ")), player.messages);
        player.openInventory(Bukkit.createInventory(null, 9, Component.text("Chest")));
        // A click on an empty slot of a non-panel inventory stays uncancelled.
        assertFalse(clickCancelled(0));
    }
}
