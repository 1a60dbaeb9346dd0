// Stand-in for Dagger's InstanceFactory: it holds one instance.
package dagger.internal;

public final class InstanceFactory {
    public final Object instance;

    public InstanceFactory(Object instance) {
        this.instance = instance;
    }
}
