// Stand-in for Flutter's BasicMessageChannel.Reply, which the host implements.
package A3;

public interface b1_2 {
    void i(Object reply);
}
