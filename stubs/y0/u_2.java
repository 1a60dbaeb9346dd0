// Stand-in for Media3's RTSP data loadable.
package y0;

public class u_2 implements G0.l {
}
