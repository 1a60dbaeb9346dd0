// Stand-in for Media3's asynchronous MediaCodec adapter and its factory; it drives no codec.
package k0;

import X2.e_2;
import v0.c_2;
import v0.j_2;
import v0.k_2;

public final class w_2 implements j_2, k_2 {
    public final c_2 callbackThread;
    public final c_2 queueingThread;

    public w_2(c_2 callbackThread, int kind, c_2 queueingThread) {
        this.callbackThread = callbackThread;
        this.queueingThread = queueingThread;
    }

    @Override
    public k_2 r(e_2 config) {
        return this;
    }
}
