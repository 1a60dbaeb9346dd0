// Stand-in for Media3's RtspHeaders: header names in standard form and each name's values in order.
package androidx.media3.exoplayer.rtsp;

import app.notification.NotificationParams;

import com.google.common.collect.ImmutableList;

import guava.MultimapBuilder;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RtspHeaders {
    private static final String[] STANDARD_NAMES = {"Accept", "Allow", "Authorization", "Bandwidth", "Blocksize",
            "Cache-Control", "Connection", "Content-Base", "Content-Encoding", "Content-Language", "Content-Length",
            "Content-Location", "Content-Type", "CSeq", "Date", "Expires", "Location", "Proxy-Authenticate",
            "Proxy-Require", "Public", "Range", "RTP-Info", "RTCP-Interval", "Scale", "Session", "Speed",
            "Supported", "Timestamp", "Transport", "User-Agent", "Via", "WWW-Authenticate"};

    /**
     * A plain unmodifiable map from name to value list, where Media3 keeps an
     * ImmutableListMultimap.
     */
    public final Map<Object, List<Object>> namesAndValues;

    public RtspHeaders(NotificationParams params) {
        Map<Object, Object> built = (Map<Object, Object>) ((MultimapBuilder) params.target).builderMap;
        Map<Object, List<Object>> headers = new LinkedHashMap<>();
        if (built != null) {
            for (Map.Entry<Object, Object> entry : built.entrySet()) {
                headers.put(entry.getKey(), ((ImmutableList.Builder<Object>) entry.getValue()).build());
            }
        }
        namesAndValues = Collections.unmodifiableMap(headers);
    }

    public static String convertToStandardHeaderName(String name) {
        for (String standard : STANDARD_NAMES) {
            if (standard.equalsIgnoreCase(name)) {
                return standard;
            }
        }
        return name;
    }
}
