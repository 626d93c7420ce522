// ui.e_2: Fetch's FetchDatabaseManager under its minified name; v(group) = getByGroup.
package ui;

import com.tonyodev.fetch2.Download;

import java.util.List;

public interface e_2 {
    List<? extends Download> v(int group);
}
