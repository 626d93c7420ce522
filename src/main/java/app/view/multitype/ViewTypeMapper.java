/*
 * Subclasses choose each item's view type. mapType lazily creates an int-to-int table, stores one
 * pair and returns this for chaining.
 */
package app.view.multitype;

import android.util.SparseIntArray;

public abstract class ViewTypeMapper<T> {

    public SparseIntArray types;

    public abstract int getViewType(T t);

    public ViewTypeMapper mapType(int i, int i2) {
        if (ViewTypeMapper.this.types == null) {
            ViewTypeMapper.this.types = new SparseIntArray();
        }
        ViewTypeMapper.this.types.put(i,i2);
        return this;
    }
}
