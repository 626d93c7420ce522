/*
 * Maps a value to a future, with the step chosen by the constructor used: kind records which
 * constructor ran and payload keeps its argument. a() switches on kind and casts both payload and
 * input to the types that step expects. Some steps finish at once through pi_2.q. Others hand off
 * to a processor or callback and return that future: streaming through a pipe, reading a stream
 * into a string, notifying asset listeners, or pairing an ad candidate with its config.
 */
package app.ads;

import android.os.ParcelFileDescriptor;

import common.AdLog;

import com.google.android.gms.internal.ads.fi_2;
import com.google.android.gms.internal.ads.pi_2;
import com.google.android.gms.internal.ads.r2_2;
import com.google.android.gms.internal.ads.r7_2;
import com.google.android.gms.internal.ads.vf_2;
import com.google.android.gms.internal.ads.w1_2;
import com.google.android.gms.internal.ads.xf_2;
import com.google.android.gms.internal.ads.zzaic;
import com.google.android.gms.internal.ads.zzatc;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public final class ResultMapper implements fi_2 {

    /**
     * Ranges from 0 to 8; the constructor's argument type alone fixes it, and a() relies on it to
     * cast payload safely.
     */
    public final int kind;
    public Object payload;

    public ResultMapper(Object payload) {
        kind = 4;
        this.payload = null;
    }

    public ResultMapper(PipeSource payload) {
        kind = 6;
        this.payload = payload;
    }

    public ResultMapper(r2_2 payload) {
        kind = 2;
        this.payload = payload;
    }

    public ResultMapper(ResponseProcessor payload) {
        kind = 3;
        this.payload = payload;
    }

    public ResultMapper(vf_2 payload) {
        kind = 7;
        this.payload = payload;
    }

    public ResultMapper(xf_2 payload) {
        kind = 8;
        this.payload = payload;
    }

    public ResultMapper(zzatc payload) {
        kind = 5;
        this.payload = payload;
    }

    public ResultMapper(Map payload) {
        kind = 1;
        this.payload = payload;
    }

    public ResultMapper(zzaic payload) {
        kind = 0;
        this.payload = payload;
    }

    @Override
    public final AsyncResult a(final Object input) throws Exception {
        switch (kind) {
            // The default branch serves kind 8, the xf_2 constructor, and applies it to the input
            // taken as a Throwable.
            default:
                return pi_2.q(((xf_2) payload).apply((Throwable) input));
            case 6: {
                AsyncResult future;
                {
                    // Copy the stream into a pipe on a background executor and hand out the read side.
                    InputStream inputStream = (InputStream) input;

                    // Index 0 of the pipe is the read side and index 1 the write side. The writer
                    // fills the pipe on the background executor while the returned future already
                    // holds the read side, so a reader can start before the copy ends.
                    ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
                    ParcelFileDescriptor readSide = pipe[0];
                    ParcelFileDescriptor writeSide = pipe[1];

                    TaskExecutor executor = AdExecutors.background;
                    PipeWriter writer = new PipeWriter(inputStream, writeSide);
                    ((WrappedExecutor) executor).delegate.execute(writer);

                    future = pi_2.q(readSide);
                }
                return future;
            }
            case 5: {
                AsyncResult listenableFuture;
                {
                    zzatc urlConnectionResponse = (zzatc) payload;
                    InputStream stream = (InputStream) input;
                    int marker = ByteStreamUtil.marker;
                    Objects.requireNonNull(stream);
                    // Read the whole stream into buffers that double in size.
                    ArrayDeque buffers = new ArrayDeque<>(20);
                    int bufferSize = 8192;
                    int totalLength = 0;
                    byte[] bytes;
                    fill:
                    while (true) {
                        // At the size cap no more buffers are made; reading one more byte tells
                        // whether the input is exactly at the cap or over it.
                        if (totalLength >= 2147483639) {
                            if (stream.read() != -1) {
                                throw new OutOfMemoryError("input is too large to fit in a byte array");
                            }
                            bytes = ByteStreamUtil.combine(buffers, 2147483639);
                            break;
                        }
                        // Each new buffer takes the current size or whatever room is left under
                        // the cap, whichever is smaller.
                        int size = Math.min(bufferSize, 2147483639 - totalLength);
                        byte[] buffer = new byte[size];
                        buffers.add(buffer);
                        int offset = 0;
                        while (true) {
                            if (offset >= size) {
                                // Buffers double once full, with the doubling done in long so it
                                // can't wrap; for example, 8192, 16384 and 32768 bytes hold 57344
                                // bytes before a fourth buffer of 65536 is made.
                                long doubled = (long) bufferSize << 1;
                                if (doubled > 2147483647L) {
                                    bufferSize = Integer.MAX_VALUE;
                                    continue fill;
                                }
                                if (doubled < -2147483648L) {
                                    bufferSize = Integer.MIN_VALUE;
                                    continue fill;
                                }
                                bufferSize = (int) doubled;
                                continue fill;
                            }
                            int read = stream.read(buffer, offset, size - offset);
                            // End of stream: combine joins the buffers but keeps only totalLength
                            // bytes, so unfilled space at the end of the last buffer is dropped.
                            if (read == -1) {
                                bytes = ByteStreamUtil.combine(buffers, totalLength);
                                break;
                            }
                            offset += read;
                            totalLength += read;
                        }
                        break;
                    }
                    // The text is decoded with the shared default charset and stored on the same
                    // response object, which is then returned.
                    Charset charset = CharsetHolder.defaultCharset;
                    urlConnectionResponse.r = new String(bytes, charset);

                    listenableFuture = pi_2.q(urlConnectionResponse);
                }
                return listenableFuture;
            }
            case 4: {
                // The failure is logged, and the result is whatever payload was stored; the
                // exception does not reach the caller.
                Object fallback = payload;
                AdLog.error("Error during loading assets.", (Exception) input);
                return pi_2.q(fallback);
            }
            case 3:
                return ((ResponseProcessor) payload).process((zzatc) input);
            case 2:
                return ((r2_2) payload).b((JSONObject) input);
            // For each loaded asset whose name has a listener in the map, the listener gets the
            // asset's value; other assets are ignored, and the input result itself is returned.
            case 1: {
                AsyncResult future;
                {
                    AssetsResult assetsControllerResult = (AssetsResult) input;
                    for (LoadedAsset loadedAsset
                            : (List<LoadedAsset>) assetsControllerResult.response.assets) {
                        if (((Map) payload).containsKey(loadedAsset.name)) {
                            AssetListener onLoadedListener =
                                    (AssetListener) ((Map) payload).get(loadedAsset.name);
                            onLoadedListener.onLoaded(loadedAsset.value);
                        }
                    }
                    future = pi_2.q(assetsControllerResult);
                }
                return future;
            }
            case 0: {
                w1_2 callbacks = (w1_2) input;
                // The future is returned at once; it is given to the callbacks only through the
                // ResultCallback passed to m1.
                r7_2 listenableFutureTask = new r7_2<>();
                zzaic cgConfig = (zzaic) payload;
                callbacks.m1(cgConfig, new ResultCallback(listenableFutureTask));
                return listenableFutureTask;
            }
            case 7: {
                vf_2 source = (vf_2) payload;
                AdCandidate loader = (AdCandidate) input;
                // Field a is read under the source's own lock, so the config is read while no
                // other code holding that lock can change it.
                synchronized (source) {
                    AdLoadConfig config = source.a;
                    return pi_2.q(new AdLoadResult<>(loader, config));
                }
            }
        }
    }
}
