// Stand-in for Media3's Extractor: c() gives the underlying extractor.
package K0;

public interface p_2 {
    p_2 c();
}
