// Stand-in for a Paper server.
package org.bukkit;

import static net.kyori.adventure.text.serializer.plain.PlainTextComponentSerializer.plainText;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final Map<String, Command> commands = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();

    public Server() throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        ((Map<String, ?>) description.get("commands")).keySet().forEach(name -> commands.put(name, new Command()));
        var plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.init(this);
        plugin.onEnable();
    }

    public Server getPluginManager() { return this; }
    public Command getPluginCommand(String name) { return commands.get(name); }
    /**
     * The plugin argument is ignored; Bukkit ties handlers to it.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
    /**
     * An unknown name throws NullPointerException here; Paper returns false.
     */
    public boolean dispatchCommand(CommandSender sender, String name) { return commands.get(name).execute(sender, name, new String[0]); }

    public void callEvent(Object event) throws ReflectiveOperationException {
        for (Listener listener : listeners) {
            for (var method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class)) {
                    // Unlike Bukkit, each @EventHandler method receives every event, whatever its
                    // parameter type.
                    method.invoke(listener, event);
                }
            }
        }
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        var server = new Server();
        var player = new Player();
        for (String step : args) {
            if (step.matches("\\d+")) {
                server.callEvent(new InventoryClickEvent(player, Integer.parseInt(step)));
            } else {
                server.dispatchCommand(player, step);
            }
            var open = player.getOpenInventory();
            var seen = open == null ? "no inventory open" : plainText().serialize(open.title());
            System.out.println(step + ": " + seen + "; chat: " + player.messages);
            player.messages.clear();
        }
    }
}
