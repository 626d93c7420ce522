/*
 * Turns buffered content into a byte array resource by taking the decoder's data through a
 * read-only view and copying that view, from index zero up to its limit, into a new array wrapped
 * as a bytes resource.
 */
package codec;

import app.image.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import content.ByteBufferContent;

import util.ByteBufferUtil;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public class ByteBufferTranscoder implements ResourceTranscoder<ByteBufferContent, byte[]> {
    public ByteBufferTranscoder(int a) {}

    @Override
    public Resource<byte[]> transcode(Resource<ByteBufferContent> toTranscode, Options options) {
        ByteBufferContent content = toTranscode.get();
        // A read-only view shares the bytes but keeps its own position and limit, so reading it
        // leaves the decoder's buffer untouched.
        ByteBuffer byteBuffer = content.state.loader.decoder.getData().asReadOnlyBuffer();
        AtomicReference bufferRef = ByteBufferUtil.BUFFER_REF;
        ByteBufferUtil.SafeArray safeArray;
        if (!byteBuffer.isReadOnly() && byteBuffer.hasArray()) {
            byte[] array = byteBuffer.array();
            int arrayOffset = byteBuffer.arrayOffset();
            int limit = byteBuffer.limit();
            safeArray = new ByteBufferUtil.SafeArray(array, arrayOffset, limit);
        } else {
            safeArray = null;
        }
        byte[] bytes;
        if (safeArray != null && safeArray.offset == 0 && safeArray.limit == safeArray.data.length) {
            bytes = byteBuffer.array();
        } else {
            ByteBuffer toCopy = byteBuffer.asReadOnlyBuffer();
            // The array is sized to the limit and position is reset to zero, so bytes before the
            // original position are copied too: a limit of 5 yields 5 bytes.
            bytes = new byte[toCopy.limit()];
            ((Buffer) toCopy).position(0);
            toCopy.get(bytes);
        }
        return new BytesResource(bytes);
    }
}
