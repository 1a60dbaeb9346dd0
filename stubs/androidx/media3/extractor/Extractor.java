// Stand-in for Media3's Extractor: getUnderlyingImplementation gives the extractor that does the work.
package androidx.media3.extractor;

public interface Extractor {
    Extractor getUnderlyingImplementation();
}
