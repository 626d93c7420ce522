// Stands in for Lottie's com.airbnb.lottie.model.content.ContentModel under its minified name
// (o4.b_2): a model that builds its drawing content; a() = toContent.
package o4;

public interface b_2 {
    j4.c_2 a(h4.f_2 drawable, p4.b_2 layer);
}
