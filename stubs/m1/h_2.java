// m1.h_2: Fetch's DownloadProvider under its minified name: i = its database manager, M(group,
// download) = getByGroupReplace (the group's downloads with this one in place of its stored copy).
package m1;

import com.tonyodev.fetch2.Download;

import java.util.ArrayList;
import java.util.List;

public class h_2 {
    public ui.e_2 i;

    public List<Download> M(int group, Download download) {
        List<Download> downloads = new ArrayList<>(i.v(group));
        for (int k = 0; k < downloads.size(); k++) {
            if (downloads.get(k).getId() == download.getId()) {
                downloads.set(k, download);
            }
        }
        return downloads;
    }
}
