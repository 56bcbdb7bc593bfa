// Stand-in for Bukkit's BukkitRunnable; a tick is 50 ms.
package org.bukkit.scheduler;

import java.util.concurrent.TimeUnit;
import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
    /**
     * Ignores plugin and returns void; Bukkit returns a BukkitTask.
     */
    public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
        Bukkit.scheduler.scheduleAtFixedRate(this, delay * 50, period * 50, TimeUnit.MILLISECONDS);
    }

    public void runTaskLater(JavaPlugin plugin, long delay) {
        Bukkit.scheduler.schedule(this, delay * 50, TimeUnit.MILLISECONDS);
    }
}
