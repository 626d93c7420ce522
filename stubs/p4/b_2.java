// Stands in for Lottie's com.airbnb.lottie.model.layer.BaseLayer under its minified name (p4.b_2).
// Lottie's layers cannot be subclassed outside their package; the model copies only name the type.
package p4;

public abstract class b_2 {
}
