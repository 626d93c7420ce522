// Stands in for ExoPlayer 2's mediacodec.MediaCodecInfo under its minified name ia.k_2: a = the
// codec's name (e.g. "OMX.google.aac.decoder").
package ia;

public final class k_2 {
    public final String a;

    public k_2(String name) {
        this.a = name;
    }
}
