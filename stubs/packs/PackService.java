// Stands in for Play Core's asset-pack service (not on Maven Central) under the name
// packs.PackService: keeps what it is built with; downloads no pack.
package packs;

public class PackService {
    public final com.google.android.play.core.assetpacks.c_2 context;
    public final gj.a_2 first;
    public final PackStore store;
    public final gj.a_2 second;

    public PackService(com.google.android.play.core.assetpacks.c_2 context, gj.a_2 first, PackStore store, gj.a_2 second) {
        this.context = context;
        this.first = first;
        this.store = store;
        this.second = second;
    }
}
