// Stands in for Play Core's asset-pack loader (not on Maven Central) under the name
// packs.PackLoader: keeps what it is built with; loads no pack.
package packs;

public class PackLoader {
    public final com.google.android.play.core.assetpacks.c_2 context;
    public final gj.a_2 first;
    public final gj.a_2 second;
    public final PackStore store;

    public PackLoader(com.google.android.play.core.assetpacks.c_2 context, gj.a_2 first, gj.a_2 second, PackStore store) {
        this.context = context;
        this.first = first;
        this.second = second;
        this.store = store;
    }
}
