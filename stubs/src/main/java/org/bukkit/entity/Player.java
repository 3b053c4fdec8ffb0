// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public record Player(String getName, UUID getUniqueId, InetSocketAddress getAddress, World getWorld, Location getLocation,
        double getHealth, int getFoodLevel, boolean getAllowFlight, List<String> permissions) implements CommandSender {

    /**
     * Only listed names count here, while Bukkit also applies permission defaults.
     */
    public boolean hasPermission(String name) {
        return permissions.contains(name);
    }

    public void sendMessage(String message) {
        System.out.println("[" + getName + "] " + message);
    }
}
