/*
 * Transcodes a bitmap resource into a byte array resource by compressing it as JPEG at quality 100
 * into an in-memory stream and wrapping the resulting bytes.
 */
package codec;

import android.graphics.Bitmap;

import app.image.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import java.io.ByteArrayOutputStream;

public class BitmapEncoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapEncoder() {
        format = Bitmap.CompressFormat.JPEG;
        quality = 100;
    }

    @Override
    public Resource<byte[]> transcode(Resource<Bitmap> toTranscode, Options options) {
        Bitmap bitmap = toTranscode.get();
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        bitmap.compress(format, quality, os);
        // Recycled only after compress has written every byte, because the returned resource holds
        // just the copied array.
        toTranscode.recycle();
        return new BytesResource(os.toByteArray());
    }
}
