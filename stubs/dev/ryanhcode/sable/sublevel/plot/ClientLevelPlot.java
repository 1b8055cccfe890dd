// Stand-in for Sable's ClientLevelPlot.
package dev.ryanhcode.sable.sublevel.plot;

import dev.ryanhcode.sable.companion.math.BoundingBox3ic;

public class ClientLevelPlot {
    private final BoundingBox3ic box;
    public ClientLevelPlot(BoundingBox3ic box) { this.box = box; }
    public BoundingBox3ic getBoundingBox() { return box; }
}
