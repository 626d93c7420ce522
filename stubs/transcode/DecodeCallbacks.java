// Stands in for Glide's com.bumptech.glide.load.resource.transcode.UnitTranscoder (the transcoder
// that hands a resource on unchanged) under the name app.registry.SharedLoaders gives it.
package transcode;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

public class DecodeCallbacks<Z> extends UnitTranscoder<Z> {
}
