// Stand-in for the data transport library's TransportContext: a() starts a builder.
package w2;

import g5.f_2;

public final class i_2 {
    private i_2() {}

    public static f_2 a() {
        return new f_2();
    }
}
