/*
 * Handles the data command: a player with playerdata.use gets a report on themselves, or on the
 * online player named in the first argument. Each field is read through PlayerUtils default
 * methods and sent as colour-coded chat lines via send.
 */
package me.riley.commands;

import java.net.InetSocketAddress;
import java.util.UUID;

import me.riley.utils.PlayerUtils;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Data implements CommandExecutor, PlayerUtils {


    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Console and other non-player senders are refused; returning true stops Bukkit from
        // printing the usage message.
        if (!(sender instanceof Player)) {
            sender.sendMessage("We only allow this command to be accessed by players.");
            return true;
        }
        Player player = (Player) sender;
        if (!player.hasPermission("playerdata.use")) {
            send(player, "&cNo Permission.");
            return true;
        }
        // With no argument the sender reports on themselves; arguments past the first are ignored.
        if (args.length == 0) {
            String name = getName(player);
            UUID uuid = getUUID(player);
            World world = getWorld(player);
            double health = getHealth(player);
            int food = getFood(player);
            int[] coords = getCoords(player);
            boolean flight = getFlight(player);
            InetSocketAddress ip = getIP(player);

            send(player, "&c&lPlayerData");
            send(player, "&cIP &r" + ip.getHostString() + ":" + ip.getPort());
            send(player, "&cName &r" + name);
            send(player, "&cUUID &r" + uuid.toString());
            send(player, "&cWorld &r" + world.getName());
            // Block coordinates arrive in X, Y, Z order as built by getCoords.
            send(player, "&cCoordinates &r X: " + coords[0] + " Y: " + coords[1] + " Z: " + coords[2]);
            send(player, "&cFlight &r" + flight);
            // Health was rounded to a whole number but stays a double, so it prints like 20.0.
            send(player, "&cHealth &r" + health);
            send(player, "&cFood &r" + food);
        } else {
            // Bukkit.getPlayer looks up online players by name and returns null when none matches.
            Player target = Bukkit.getPlayer(args[0]);
            // Target must be online
            if (target == null) {
                send(player, "&cPlayer not found.");
                return true;
            }
            String name = getName(target);
            UUID uuid = getUUID(target);
            World world = getWorld(target);
            double health = getHealth(target);
            int food = getFood(target);
            int[] coords = getCoords(target);
            boolean flight = getFlight(target);
            InetSocketAddress ip = getIP(target);

            send(player, "&c&lPlayerData");
            send(player, "&cIP &r" + ip.getHostString() + ":" + ip.getPort());
            send(player, "&cName &r" + name);
            send(player, "&cUUID &r" + uuid.toString());
            send(player, "&cWorld &r" + world.getName());
            send(player, "&cCoordinates &r X: " + coords[0] + " Y: " + coords[1] + " Z: " + coords[2]);
            send(player, "&cFlight &r" + flight);
            send(player, "&cHealth &r" + health);
            send(player, "&cFood &r" + food);
        }
        // Every path returns true, so Bukkit never shows the command's usage text.
        return true;
    }
}
