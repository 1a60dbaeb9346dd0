// Stand-in for Flutter's BasicMessageChannel.MessageHandler.
package G5;

import A3.b1_2;

public interface c_2 {
    void f(Object value, b1_2 reply);
}
