// Stand-in for a state holder that the host implements, giving its current map.
package snapshot;

import java.util.Map;

public interface MapSource {
    Map getMap();
}
