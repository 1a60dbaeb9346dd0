// Stand-in for Media3's DASH segment index.
package androidx.media3.exoplayer.dash;

import androidx.media3.exoplayer.dash.manifest.RangedUri;

public interface DashSegmentIndex {
    long getDurationUs(long segmentNum, long periodDurationUs);

    long getFirstSegmentNum();

    /**
     * Media3 returns INDEX_UNBOUNDED, -1, for no bound; this stub lacks it.
     */
    long getSegmentCount(long periodDurationUs);

    long getNextSegmentAvailableTimeUs(long periodDurationUs, long nowUnixTimeUs);

    RangedUri getSegmentUrl(long segmentNum);

    long getTimeUs(long segmentNum);

    long getSegmentNum(long timeUs, long periodDurationUs);

    long getFirstAvailableSegmentNum(long periodDurationUs, long nowUnixTimeUs);

    long getAvailableSegmentCount(long periodDurationUs, long nowUnixTimeUs);

    boolean isExplicit();
}
