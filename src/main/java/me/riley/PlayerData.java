/*
 * Plugin entry point: on enable it stores the console sender and a static self-reference, then
 * registers the data command.
 */
package me.riley;

import me.riley.commands.Data;
import me.riley.utils.ConsoleUtils;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class PlayerData extends JavaPlugin implements ConsoleUtils {

    public static PlayerData plugin;
    public ConsoleCommandSender cs;

    @Override
    public void onEnable() {
        cs = getServer().getConsoleSender();
        // ConsoleUtils reads plugin.cs, so both fields must be set before info runs.
        plugin = this;

        getCommand("data").setExecutor(new Data());
        info("Everything has been enabled!");
    }
}
