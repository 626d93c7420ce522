// Stands in for Glide's com.bumptech.glide.util.Executors under its minified name (x5.e_2):
// a = mainThreadExecutor().
package x5;

import com.bumptech.glide.util.Executors;
import java.util.concurrent.Executor;

public final class e_2 {
    public static final Executor a = Executors.mainThreadExecutor();

    private e_2() {
    }
}
