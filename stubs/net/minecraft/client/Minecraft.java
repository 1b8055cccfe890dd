// Stand-in for Minecraft's client, and the start: loads the mod as NeoForge does, without mixins, and ticks a small world.
package net.minecraft.client;

import com.leclowndu93150.wakes.simulation.WakeHandler;
import com.rensatro.wakes_sablecompat.*;
import dev.ryanhcode.sable.companion.math.*;
import dev.ryanhcode.sable.sublevel.ClientSubLevel;
import dev.ryanhcode.sable.sublevel.plot.ClientLevelPlot;
import java.util.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import org.joml.Vector3d;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final IEventBus modBus = BusBuilder.builder().build(), gameBus = BusBuilder.builder().build();
    public final ModContainer container = new ModContainer(WakesSableCompat.MODID);
    public final List<ClientSubLevel> subLevels = new ArrayList<>();
    public LocalPlayer player;
    public ClientLevel level;

    private Minecraft() {
        new WakesSableCompat(modBus, container);
        // The dist list in the annotation is ignored here, unlike NeoForge, which registers a
        // subscriber only on the listed sides.
        for (Class<?> type : List.of(SubLevelWakesConfig.class, WakesSableCompatClient.class))
            (type.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD ? modBus : gameBus).register(type);
        modBus.post(new FMLClientSetupEvent());
    }

    public static Minecraft getInstance() { return INSTANCE; }

    /**
     * Runs just tick events, sub-level ticks and wake ticks, unlike the real client tick, which
     * updates the whole game.
     */
    public void tick() {
        gameBus.post(new ClientTickEvent.Pre());
        subLevels.forEach(ClientSubLevel::tick);
        WakeHandler.getInstance().ifPresent(WakeHandler::tick);
        gameBus.post(new ClientTickEvent.Post());
    }

    public static void main(String[] args) {
        getInstance().run();
    }

    private void run() {
        System.out.println("config: trails " + SubLevelWakesConfig.isEnabled() + ", above 5 blocks/s " + SubLevelWakesConfig.enoughVelocity(5) + ", " + SubLevelWakesConfig.maxWakesPerTick() + " trails a ship, tick rate " + SubLevelWakesConfig.wakesTickRate());
        level = new ClientLevel(62);
        player = new LocalPlayer();
        player.setPos(0, 63, 0);
        for (int raft = 1; raft <= 2; raft++) { // a drifting raft of three blocks, then a still one
            int plotX = 1000 * raft;
            for (int x = plotX; x < plotX + 3; x++) level.blocks.add(new BlockPos(x, 0, 0));
            Pose3d pose = new Pose3d(new Vector3d(10 * raft, 62.5, 0), new Vector3d(plotX + 1.5, 0.5, 0.5));
            subLevels.add(new ClientSubLevel(level, new ClientLevelPlot(new BoundingBox3i(plotX, 0, 0, plotX + 2, 0, 0)), pose, new Vector3d(raft == 1 ? 0.25 : 0, 0, 0)));
        }
        for (int tick = 1; tick <= 20; tick++) {
            tick();
            int nearest = subLevels.indexOf(WakesSableCompatClient.nearest);
            System.out.println("tick " + tick + ": " + WakeHandler.getInstance().get().nodeCount() + " wake nodes, nearest: " + List.of("none", "drifting raft", "still raft").get(nearest + 1));
        }
    }
}
