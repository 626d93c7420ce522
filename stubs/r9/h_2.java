// Stands in for ExoPlayer's decoder OutputBuffer (com.google.android.exoplayer2.decoder, not served
// in the version the app uses) under its minified name r9.h_2; a_2 = its Owner, whose
// a(buffer) = releaseOutputBuffer(buffer).
package r9;

public class h_2 {
    public interface a_2<S extends h_2> {
        void a(S outputBuffer);
    }
}
