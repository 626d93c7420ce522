// Stands in for media2's repackaged ExoPlayer Format (androidx.media2 is not served): what a track
// holds; p = sampleMimeType (its minified name, as app.playback.Id3DecoderFactory reads it); h to J = the
// fields of its full constructor in their minified names (app.dispatch.DispatchTask copies them); a = a copy
// with other DRM data and metadata.
package androidx.media2.exoplayer.external;

/**
 * This stub has no equals or hashCode, so two Format copies with the same fields compare as
 * different objects, unlike ExoPlayer's Format, which compares its fields.
 */
public final class Format {
    public final String id;
    public final String h;
    public final String i;
    public final int j;
    public final int k;
    public final int l;
    public final String m;
    public final androidx.media2.exoplayer.external.metadata.Metadata n;
    public final String o;
    public final String p;
    public final int q;
    public final java.util.List<byte[]> r;
    public final Object s;
    public final long t;
    public final int u;
    public final int v;
    public final float w;
    public final int x;
    public final float y;
    public final byte[] A;
    public final int z;
    public final Object B;
    public final int C;
    public final int D;
    public final int E;
    public final int F;
    public final int G;
    public final String H;
    public final int I;
    public final Class<?> J;

    public Format(String id, String sampleMimeType) {
        this(id, null, 0, 0, -1, null, null, null, sampleMimeType, -1, null, null, Long.MAX_VALUE, -1, -1, -1f, -1, -1f,
                null, -1, null, -1, -1, -1, 0, 0, null, -1, null);
    }

    public Format(String id, String label, int selectionFlags, int roleFlags, int bitrate, String codecs,
            androidx.media2.exoplayer.external.metadata.Metadata metadata, String containerMimeType, String sampleMimeType,
            int maxInputSize, java.util.List<byte[]> initializationData, Object drmInitData, long subsampleOffsetUs,
            int width, int height, float frameRate, int rotationDegrees, float pixelWidthHeightRatio, byte[] projectionData,
            int stereoMode, Object colorInfo, int channelCount, int sampleRate, int pcmEncoding, int encoderDelay,
            int encoderPadding, String language, int accessibilityChannel, Class<?> exoMediaCryptoType) {
        this.id = id;
        this.h = id;
        this.i = label;
        this.j = selectionFlags;
        this.k = roleFlags;
        this.l = bitrate;
        this.m = codecs;
        this.n = metadata;
        this.o = containerMimeType;
        this.p = sampleMimeType;
        this.q = maxInputSize;
        this.r = initializationData;
        this.s = drmInitData;
        this.t = subsampleOffsetUs;
        this.u = width;
        this.v = height;
        this.w = frameRate;
        this.x = rotationDegrees;
        this.y = pixelWidthHeightRatio;
        this.A = projectionData;
        this.z = stereoMode;
        this.B = colorInfo;
        this.C = channelCount;
        this.D = sampleRate;
        this.E = pcmEncoding;
        this.F = encoderDelay;
        this.G = encoderPadding;
        this.H = language;
        this.I = accessibilityChannel;
        this.J = exoMediaCryptoType;
    }

    public Format a(Object drmInitData, androidx.media2.exoplayer.external.metadata.Metadata metadata) {
        return new Format(h, i, j, k, l, m, metadata, o, p, q, r, drmInitData, t, u, v, w, x, y, A, z, B, C, D, E, F, G, H,
                I, J);
    }
}
