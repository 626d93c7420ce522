/*
 * Both overrides work on the same strip: getItemOffsets adds indicatorHeight below every item, and
 * onDrawOver runs after the items are drawn and paints one row of circles, centred across the
 * list's width, inside that strip. The sizes are turned into pixels once, when the decoration is
 * built, from the system display metrics. One Paint is shared by all the dots and recoloured
 * before each one. The bright dot follows the first item of a LinearLayoutManager.
 */
package widgets;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import utils.ViewUtils;

/**
 * Draws one dot per page under a horizontally paged list, the current page's dot filled.
 */
public final class PageIndicatorDecoration extends RecyclerView.ItemDecoration {
    private final int indicatorHeight = ViewUtils.dpToPx(16);
    private final float radius = ViewUtils.dpToPx(3);
    private final float spacing = ViewUtils.dpToPx(8);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count == 0) {
            return;
        }
        // Worked at density 1 (radius 3, spacing 8) with 3 pages: the row is 3*6 + 2*8 = 34 px
        // wide, so on a 100 px list startX = (100 - 34) / 2 + 3 = 36, and the dots sit at 36, 50
        // and 64.
        float totalWidth = count * radius * 2 + (count - 1) * spacing;
        float startX = (parent.getWidth() - totalWidth) / 2f + radius;
        // This is the vertical middle of the bottom strip that getItemOffsets reserves.
        float y = parent.getHeight() - indicatorHeight / 2f;
        // If the layout manager is not a LinearLayoutManager, this stays NO_POSITION, no index
        // matches it, and every dot is drawn dim.
        int active = RecyclerView.NO_POSITION;
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            active = ((LinearLayoutManager) parent.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
            // In the middle of a swipe no item may be fully visible, so the first partly visible
            // item is used instead.
            if (active == RecyclerView.NO_POSITION) {
                active = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
            }
        }
        for (int i = 0; i < count; i++) {
            // Both colours are white in ARGB: the active dot is opaque and the others have alpha
            // 0x66, about 40%.
            paint.setColor(i == active ? 0xFFFFFFFF : 0x66FFFFFF);
            canvas.drawCircle(startX + i * (radius * 2 + spacing), y, radius, paint);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = indicatorHeight;
    }
}
