// Stands in for Lottie's com.airbnb.lottie.model.DocumentData (a text document's settings) under
// its minified name (m4.b_2); it is a real DocumentData.
package m4;

import com.airbnb.lottie.model.DocumentData;

public class b_2 extends DocumentData {
    public b_2(String text, String fontName, float size, Justification justification, int tracking,
               float lineHeight, float baselineShift, int color, int strokeColor, float strokeWidth,
               boolean strokeOverFill) {
        super(text, fontName, size, justification, tracking, lineHeight, baselineShift, color,
                strokeColor, strokeWidth, strokeOverFill);
    }
}
