// Stands in for Lottie's com.airbnb.lottie.model.content.ShapeData under its minified name
// (o4.j_2); it is a real ShapeData.
package o4;

import com.airbnb.lottie.model.content.ShapeData;

public class j_2 extends ShapeData {
}
