// Stand-in for java.util.function.Consumer as the media library declares it.
package J3;

public interface e_2 {
    void accept(Object o);
}
