// Stand-in for a Bukkit server.
package org.bukkit;

import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    private static final Set<String> players = ConcurrentHashMap.newKeySet();

    public static Set<String> getOnlinePlayers() {
        return players;
    }

    /**
     * Stops only the scheduler here; Bukkit's shutdown stops the whole server.
     */
    public static void shutdown() {
        scheduler.shutdown();
    }

    public static void main(String[] args) throws Exception {
        Properties yml = new Properties();
        yml.load(ClassLoader.getSystemResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
        scheduler.execute(plugin::onEnable);
    }
}
