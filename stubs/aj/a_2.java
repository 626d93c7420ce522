// aj.a_2: Fetch's GroupInfo under its minified name: a group's id, namespace and downloads;
// a(downloads, trigger, reason) = update.
package aj;

import com.tonyodev.fetch2.Download;

import java.util.ArrayList;
import java.util.List;

public class a_2 implements ti.d_2 {
    public final int id;
    public final String namespace;
    public List<Download> downloads = new ArrayList<>();

    public a_2(int id, String namespace) {
        this.id = id;
        this.namespace = namespace;
    }

    public void a(List<? extends Download> downloads, Download trigger, com.tonyodev.fetch2core.c_2 reason) {
        this.downloads = new ArrayList<>(downloads);
    }
}
