// Stands in for Glide's com.bumptech.glide.load.data.mediastore.FileService (package-private in
// Glide) under the name image.uri.ImageTypeResolver gives it; the resolver only creates it.
package image.uri;

public class FileService {
}
