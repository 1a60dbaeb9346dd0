// Stand-in for a Kotlin function type that takes a pigeon reply.
package L6;

public interface b_2 {
    void i(Object o);
}
