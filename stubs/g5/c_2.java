// Stand-in for a plug-in's holder of its current event sink.
package g5;

public final class c_2 {
    public Object a;
}
