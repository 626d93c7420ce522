// Stands in for the image viewer's zoomable photo view (PhotoView, named app.photo.PhotoItemView in this
// tree; served only by JitPack): a plain image view that shows one viewer item.
package app.photo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoItemView extends AppCompatImageView {
    public PhotoItemView(Context context) {
        super(context);
    }

    public PhotoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
