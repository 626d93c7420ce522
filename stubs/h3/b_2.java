// Stands in for androidx.viewpager.widget.PagerAdapter under its minified name h3.b_2: the real
// adapter, whose callbacks hand on to the minified methods that the app's adapters override
// (b getCount, f isViewFromObject, e instantiateItem, a destroyItem, c getItemPosition,
// d getPageWidth, i saveState, h restoreState, j setPrimaryItem).
package h3;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class b_2 extends PagerAdapter {
    public abstract int b();

    public abstract boolean f(View view, Object object);

    public Object e(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    public void a(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    public int c(Object object) {
        return super.getItemPosition(object);
    }

    public float d(int position) {
        return super.getPageWidth(position);
    }

    public Parcelable i() {
        return super.saveState();
    }

    public void h(Parcelable state, ClassLoader loader) {
        super.restoreState(state, loader);
    }

    public void j(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }

    /**
     * Unlike PagerAdapter, these callbacks are final here, so a subclass must override the
     * minified methods above; overriding getCount or the other callbacks by their real names will
     * not compile.
     */
    @Override
    public final int getCount() {
        return b();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return f(view, object);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        return e(container, position);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        a(container, position, object);
    }

    @Override
    public final int getItemPosition(Object object) {
        return c(object);
    }

    @Override
    public final float getPageWidth(int position) {
        return d(position);
    }

    @Override
    public final Parcelable saveState() {
        return i();
    }

    @Override
    public final void restoreState(Parcelable state, ClassLoader loader) {
        h(state, loader);
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        j(container, position, object);
    }
}
