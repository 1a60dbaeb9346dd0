// Stand-in for Media3's MediaCodecAdapter; no codec is driven here.
package v0;

public interface k_2 {
}
