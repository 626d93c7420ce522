// Stands in for Glide's com.bumptech.glide.module.GlideModule under its minified name (r5.c_2):
// a module that both applies options (r5.b_2) and registers components (r5.f_2).
package r5;

@Deprecated
public interface c_2 extends b_2, f_2 {
}
