// Stand-in for the data transport library's TransportContext builder; b() builds the context (a copy).
package g5;

public final class f_2 {
    public String a;
    public Object d;
    public byte[] c;

    public f_2 z(String backendName) {
        a = backendName;
        return this;
    }

    public f_2 b() {
        if (a == null) {
            throw new IllegalStateException("Missing required properties: backendName");
        }
        f_2 context = new f_2();
        context.a = a;
        context.d = d;
        context.c = c;
        return context;
    }
}
