// Stands in for the image viewer's page holder (named app.gallery.BaseViewHolder in this tree): one page
// of the viewer; bind(position, item) shows the item, onShown() runs as the viewer closes,
// setActive(active) when it becomes (or stops being) the current page.
package app.gallery;

import android.view.View;

public abstract class BaseViewHolder {
    public final View itemView;
    public int position = -1;

    public BaseViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public abstract void bind(int position, Object item);

    public void onShown() {
    }

    public void setActive(boolean active) {
    }
}
