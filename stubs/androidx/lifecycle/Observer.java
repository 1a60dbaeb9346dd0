// Stand-in for AndroidX Lifecycle's Observer of a view lifecycle owner.
package androidx.lifecycle;

public interface Observer {
    void onChanged(Object owner);
}
