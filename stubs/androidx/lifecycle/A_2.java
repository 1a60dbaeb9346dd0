// Stand-in for AndroidX Lifecycle's Observer of a view lifecycle owner.
package androidx.lifecycle;

public interface A_2 {
    void d(Object owner);
}
