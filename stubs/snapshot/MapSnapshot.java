// Stand-in for a saved state snapshot: a copy of the map and its state.
package snapshot;

import java.util.HashMap;
import java.util.Map;

public final class MapSnapshot {
    public final Map map;
    public SnapshotState state;

    public MapSnapshot(Map map) {
        this.map = new HashMap(map);
    }
}
