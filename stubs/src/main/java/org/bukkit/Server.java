// Stand-in for the Bukkit server API and server.
package org.bukkit;

import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.TreeMap;
import java.util.UUID;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    final Map<String, Player> players = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final Map<String, Command> commands = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    /**
     * Bukkit keeps one console sender, but this returns a new one that just prints each message as
     * a line.
     */
    public ConsoleCommandSender getConsoleSender() {
        return System.out::println;
    }

    public Command getPluginCommand(String name) {
        return commands.get(name);
    }

    /**
     * Has no Bukkit counterpart: it reads plugin.yml, enables the main class, then runs each stdin
     * line as a join or a command.
     */
    public static void main(String[] args) throws Exception {
        Server server = Bukkit.server = new Server();
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        ((Map<?, ?>) yml.get("commands")).keySet().forEach(name -> server.commands.put((String) name, new Command()));
        ((JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance()).onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            server.run(in.nextLine().split("\\s+"));
        }
    }

    private void run(String[] words) {
        if (words[0].equals("join")) {
            players.put(words[1], new Player(words[1], UUID.nameUUIDFromBytes(words[1].getBytes()),
                    InetSocketAddress.createUnresolved(words[2], Integer.parseInt(words[3])), () -> words[4],
                    new Location(Double.parseDouble(words[5]), Double.parseDouble(words[6]), Double.parseDouble(words[7])),
                    Double.parseDouble(words[8]), Integer.parseInt(words[9]), Boolean.parseBoolean(words[10]),
                    List.of(words).subList(11, words.length)));
            return;
        }
        int at = words.length > 1 && players.containsKey(words[0]) ? 1 : 0;
        CommandSender sender = at == 1 ? players.get(words[0]) : getConsoleSender();
        Command command = commands.get(words[at]);
        if (command == null) {
            sender.sendMessage("Unknown command.");
        } else {
            command.execute(sender, words[at], Arrays.copyOfRange(words, at + 1, words.length));
        }
    }
}
