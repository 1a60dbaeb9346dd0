// Stand-in for Media3's MediaCodecAdapter.Factory.
package v0;

import java.io.IOException;

public interface j_2 {
    k_2 r(X2.e_2 config) throws IOException;
}
