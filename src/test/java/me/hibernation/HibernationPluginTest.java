/*
 * Queues onEnable on the stub scheduler with one player online, removes the player after 15
 * seconds, then expects the scheduler to outlive 110 more seconds but terminate within the next
 * 20.
 */
package me.hibernation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;
import org.bukkit.Bukkit;
import org.junit.Test;

public class HibernationPluginTest {
    @Test
    public void stopsServerWhenIdle() throws Exception {
        Bukkit.getOnlinePlayers().add("player");
        Bukkit.scheduler.execute(new HibernationPlugin()::onEnable);
        Thread.sleep(15_000);
        Bukkit.getOnlinePlayers().remove("player");
        // A player holds the clock.
        assertFalse(Bukkit.scheduler.awaitTermination(110, TimeUnit.SECONDS));
        // awaitTermination gives true only after the executor is shut down, as Bukkit.shutdown
        // does, and its tasks finish.
        assertTrue(Bukkit.scheduler.awaitTermination(20, TimeUnit.SECONDS));
        System.err.println("stopped");
    }
}
