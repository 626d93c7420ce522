// Stands in for StfalconImageViewer's StfalconImageViewer (served only by JitPack), named
// imageviewer.ImageViewer in this tree: builds the viewer dialog from its builder data and closes it
// (close() without the library's closing animation).
package imageviewer;

import android.content.Context;

import viewerbuilder.ViewerBuilderData;
import viewerdialog.ViewerDialog;

public final class ImageViewer<T> {
    public final Context context;
    public final ViewerBuilderData<T> builderData;
    public final ViewerDialog<T> dialog;

    public ImageViewer(Context context, ViewerBuilderData<T> builderData) {
        this.context = context;
        this.builderData = builderData;
        this.dialog = new ViewerDialog<>(context, builderData);
    }

    /** Closes the viewer (the library animates this; here it closes at once). */
    public void close() {
        dismiss();
    }

    public void dismiss() {
        dialog.dialog.dismiss();
    }
}
