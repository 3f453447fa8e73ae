// Stand-in for Bukkit's Server.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import lombok.Getter;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

@Getter
public class Server {

    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Command> commands = new HashMap<>();
    private final Map<String, Player> players = new HashMap<>();

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.start(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Server.class.getClassLoader()), new File("plugins"));
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine())
            server.run(input.nextLine());
    }

    public void start(ClassLoader loader, File pluginsFolder) throws Exception {
        Bukkit.setServer(this);
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        ((Map<String, Object>) description.get("commands")).keySet().forEach(name -> commands.put(name, new Command()));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
        plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
        plugin.onEnable();
        System.out.println("Enabled " + description.get("name"));
    }

    public void run(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            if (commands.containsKey(words[0]))
                dispatch(new CommandSender("CONSOLE", true), words);
            else if (words[0].equals("op"))
                players.computeIfAbsent(words[1], Player::new).setOp(true);
            else {
                Player player = players.computeIfAbsent(words[0], Player::new);
                switch (words[1]) {
                    case "inv" -> System.out.println(player.getInventory());
                    case "close" -> player.closeInventory();
                    case "click" -> click(player, Integer.parseInt(words[2]), words.length > 4 ? new ItemStack(Material.valueOf(words[3]), Integer.parseInt(words[4])) : null);
                    default -> dispatch(player, Arrays.copyOfRange(words, 1, words.length));
                }
            }
        } catch (RuntimeException e) {
            System.out.println("Error: " + e);
        }
    }

    private void dispatch(CommandSender sender, String[] words) {
        String label = words[0].replace("/", "");
        Command command = commands.get(label);
        // The boolean result is ignored here, whereas Bukkit sends the command's usage message
        // when an executor returns false.
        command.getExecutor().onCommand(sender, command, label, Arrays.copyOfRange(words, 1, words.length));
    }

    private void click(Player player, int slot, ItemStack held) {
        InventoryClickEvent event = new InventoryClickEvent(player, player.getOpenInventory(), slot);
        pluginManager.callEvent(event);
        // When the click is not cancelled, the slot is simply overwritten with the given stack or
        // null, whereas Bukkit moves items between the slot and the cursor.
        if (event.isCancelled())
            System.out.println(player.getName() + "'s click was cancelled");
        else
            event.getInventory().setItem(slot, held);
    }

}
