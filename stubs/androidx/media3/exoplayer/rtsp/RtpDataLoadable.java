// Stand-in for Media3's RTP data loadable.
package androidx.media3.exoplayer.rtsp;

import androidx.media3.exoplayer.upstream.Loader;

public class RtpDataLoadable implements Loader.Loadable {
}
