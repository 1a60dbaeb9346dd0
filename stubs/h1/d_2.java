// Stand-in for Media3's Subtitle.
package h1;

import java.util.List;

public interface d_2 {
    List<?> n(long timeUs);

    int a(long timeUs);

    int B();

    long h(int index);
}
