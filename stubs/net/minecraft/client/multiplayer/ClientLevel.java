// Stand-in for Minecraft's ClientLevel.
package net.minecraft.client.multiplayer;

import java.util.*;
import net.minecraft.core.BlockPos;

public class ClientLevel {
    public final Set<BlockPos> blocks = new HashSet<>();
    private final int seaLevel;
    public ClientLevel(int seaLevel) { this.seaLevel = seaLevel; }
    public boolean isEmptyBlock(BlockPos pos) { return !blocks.contains(pos); }
    /**
     * Water here is any empty spot up to sea level, not a fluid check.
     */
    public boolean isWaterAt(BlockPos pos) { return pos.getY() <= seaLevel && isEmptyBlock(pos); }
}
