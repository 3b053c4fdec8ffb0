/*
 * Console logging helpers: each message has & colour codes translated and goes to the console
 * sender stored on the plugin, so PlayerData must be enabled first.
 */
package me.riley.utils;

import me.riley.PlayerData;

import net.md_5.bungee.api.ChatColor;

public interface ConsoleUtils {

    default String cc(String message) {
        return ChatColor.translateAlternateColorCodes('&', message);
    }

    default void info(String message) {
        PlayerData.plugin.cs.sendMessage(cc(message));
    }

    default void warning(String message) {
        PlayerData.plugin.cs.sendMessage(cc(ChatColor.YELLOW + message));
    }

    default void error(String message) {
        PlayerData.plugin.cs.sendMessage(cc(ChatColor.RED + message));
    }
}
