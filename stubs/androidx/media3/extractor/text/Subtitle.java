// Stand-in for Media3's Subtitle.
package androidx.media3.extractor.text;

import java.util.List;

public interface Subtitle {
    List<?> getCues(long timeUs);

    int getNextEventTimeIndex(long timeUs);

    int getEventTimeCount();

    long getEventTime(int index);
}
