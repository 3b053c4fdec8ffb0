/*
 * Thin per-player getters and a chat sender, mixed into command classes as default methods; send
 * translates & colour codes before messaging.
 */
package me.riley.utils;

import java.net.InetSocketAddress;
import java.util.UUID;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.World;
import org.bukkit.entity.Player;

public interface PlayerUtils {

    default String getName(Player player) {
        return player.getName();
    }

    default UUID getUUID(Player player) {
        return player.getUniqueId();
    }

    default World getWorld(Player player) {
        return player.getWorld();
    }

    default InetSocketAddress getIP(Player player) {
        return player.getAddress();
    }

    /**
     * Math.round returns a long, widened back to double, so 17.6 becomes 18.0.
     */
    default double getHealth(Player player) {
        return Math.round(player.getHealth());
    }

    default int getFood(Player player) {
        return player.getFoodLevel();
    }

    /**
     * Block coordinates are floored whole numbers, so an X of -0.5 gives -1.
     */
    default int[] getCoords(Player player) {
        return new int[]{player.getLocation().getBlockX(), player.getLocation().getBlockY(), player.getLocation().getBlockZ()};
    }

    /**
     * Reports whether flight is allowed, not whether the player is flying now.
     */
    default boolean getFlight(Player player) {

        return player.getAllowFlight();
    }

    default String cc(String message) {
        return ChatColor.translateAlternateColorCodes('&', message);
    }

    default void send(Player player, String message) {
        player.sendMessage(cc(message));
    }
}
