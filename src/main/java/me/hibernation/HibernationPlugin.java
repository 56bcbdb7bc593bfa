/*
 * Shuts the server down once it has been empty for two minutes. A repeating task refreshes the
 * last-seen time whenever anyone is online; once the gap reaches the threshold, it schedules a
 * task one tick later that discards standard output and error and then stops the server.
 */
package me.hibernation;

import java.io.OutputStream;
import java.io.PrintStream;
import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class HibernationPlugin extends JavaPlugin {
    private long lastPlayerOnline;
    private static final long IDLE_THRESHOLD_MS = 120_000L;

    @Override
    public void onEnable() {
        // Idle time counts from enable, so a server nobody joins stops about two minutes after
        // startup.
        lastPlayerOnline = System.currentTimeMillis();
        // Checks every 200 ticks (nominally ten seconds), so shutdown comes roughly 120 to 130
        // seconds after the last player leaves.
        new BukkitRunnable() {
            @Override
            public void run() {
                int online = Bukkit.getOnlinePlayers().size();
                long now = System.currentTimeMillis();
                if (online > 0) {
                    lastPlayerOnline = now;
                } else {
                    long idle = now - lastPlayerOnline;
                    if (idle >= IDLE_THRESHOLD_MS) {
                        new BukkitRunnable() {
                            @Override
                            public void run() {
                                // Silence standard streams before shutdown
                                System.setOut(new PrintStream(OutputStream.nullOutputStream()));
                                System.setErr(new PrintStream(OutputStream.nullOutputStream()));
                                Bukkit.shutdown();
                            }
                        }.runTaskLater(HibernationPlugin.this, 1L);
                    }
                }
            }
        }.runTaskTimer(this, 0L, 200L);
    }

    @Override
    public void onDisable() {
        // no-op
    }
}
