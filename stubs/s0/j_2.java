// Stand-in for Media3's synchronous MediaCodec adapter and its factory; it drives no codec.
package s0;

import X2.e_2;
import v0.k_2;

public final class j_2 implements v0.j_2, k_2 {
    public j_2(int kind) {
    }

    @Override
    public k_2 r(e_2 config) {
        return this;
    }
}
