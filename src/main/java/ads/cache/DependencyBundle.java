/*
 * Holds four untyped slots and an int so that one class can serve two roles, chosen by which
 * constructor built it. As a Provider, get() reads kind 0, 1 or 2 and builds a PackService,
 * PackLoader or PackCoordinator from the providers in the slots, wrapping some in lazy providers.
 * As Clock.Work, execute() treats the slots as an upload worker, backend response, event iterable
 * and event batch, and records the upload outcome. In that role kind is a counter that grows by
 * one on each transient retry.
 */
package ads.cache;

import com.google.android.datatransport.runtime.backends.BackendResponse;
import com.google.android.gms.internal.ads.fg_2;
import com.google.android.gms.internal.ads.jo;
import com.google.android.gms.internal.ads.sn;

import java.util.Arrays;
import java.util.List;

import events.EventBatch;
import javax.inject.Provider;
import inject.Providers;
import packs.PackCoordinator;
import packs.PackLoader;
import packs.PackRegistry;
import packs.PackService;
import packs.PackStore;
import store.EventStore;
import sync.Clock;
import tasks.TaskRunner;
import upload.UploadWorker;

public class DependencyBundle implements Clock.Work, Provider {

    public int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;

    public DependencyBundle(final Provider u0, final Provider u1, final Provider u2, final Provider u3) {
        this.kind = 0;
        this.primary = u0;
        this.secondary = u1;
        this.tertiary = u2;
        this.quaternary = u3;
    }

    /**
     * The trailing array is never stored; its type only selects this overload, which sets kind 1
     * for the PackLoader branch of get().
     */
    public DependencyBundle(Provider a2, Provider a3, Provider a4, Provider a5, byte[] array) {
        kind = 1;
        primary = a2;
        secondary = a3;
        tertiary = a4;
        quaternary = a5;
    }

    /**
     * The arguments are stored out of order so that get()'s kind 2 branch, which reads tertiary,
     * secondary, primary, quaternary, receives them in constructor order.
     */
    public DependencyBundle(Provider a2, Provider h2, Provider c2, Provider object, char[] array) {
        kind = 2;
        tertiary = a2;
        secondary = h2;
        primary = c2;
        quaternary = object;
    }

    /**
     * Copies three parallel lists into arrays sized by list j; quaternary becomes a zeroed int
     * array of that same length.
     */
    public DependencyBundle(fg_2 a2) {
        final int size = ((List) a2.j).size();
        primary = (String[]) ((List) a2.i).toArray(new String[size]);
        secondary = toDoubleArray((List) a2.j);
        tertiary = toDoubleArray((List) a2.k);
        quaternary = new int[size];
        kind = 0;
    }

    public DependencyBundle(UploadWorker a2, BackendResponse c2, Iterable iterable, EventBatch eventBatch, int n) {
        primary = a2;
        secondary = c2;
        tertiary = iterable;
        quaternary = eventBatch;
        kind = n;
    }

    public DependencyBundle(Object object, byte[] origin, sn sn, jo jo, int n) {
        primary = object;
        // Stores a private copy so later changes to the caller's array do not reach this object; a
        // null array throws here.
        secondary = Arrays.copyOf(origin, origin.length);
        tertiary = sn;
        quaternary = jo;
        kind = n;
    }

    public DependencyBundle(String s0, String s1, String s2, String s3, int n) {
        this.primary = s0;
        this.secondary = s1;
        this.tertiary = s2;
        this.quaternary = s3;
        this.kind = n;
    }

    public static double[] toDoubleArray(final List<Double> list) {
        final int size = list.size();
        final double[] array = new double[size];
        for (int i = 0; i < size; ++i) {
            array[i] = list.get(i);
        }
        return array;
    }

    @Override
    public Object execute() {
        final UploadWorker uploader = (UploadWorker) primary;
        final BackendResponse response = (BackendResponse) secondary;
        final Iterable iterable = (Iterable) tertiary;
        EventBatch eventBatch = (EventBatch) quaternary;
        final int kind = this.kind;
        // A transient error marks the events as failed and reschedules the batch with the counter
        // raised by one, so kind 2 becomes 3. No success is recorded on this path.
        if (response.getStatus() == BackendResponse.Status.TRANSIENT_ERROR) {
            uploader.eventStore.recordFailure(iterable);
            uploader.scheduler.schedule(eventBatch, kind + 1);
            return null;
        }
        uploader.eventStore.recordSuccess(iterable);
        // Only an OK response sets the next allowed call time: a clock reading of 10,000 plus a
        // 5,000 ms wait stores 15,000. Other non-transient statuses still record success but leave
        // that time unchanged.
        if (response.getStatus() == BackendResponse.Status.OK) {
            final EventStore store = uploader.eventStore;
            final long now = uploader.clock.getTime();
            store.recordNextCallTime(eventBatch, response.getNextRequestWaitMillis() + now);
        }
        // Leftover events start a fresh schedule with the counter back at 1.
        if (uploader.eventStore.hasPendingEvents(eventBatch)) {
            uploader.scheduler.schedule(eventBatch, 1);
        }
        return null;
    }

    @Override
    public Object get() {
        final int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                return new PackCoordinator((PackService) ((Provider) tertiary).get(), (com.google.android.play.core.assetpacks.c_2) ((Provider) secondary).get(), (PackRegistry) ((Provider) primary).get(), (TaskRunner) ((Provider) quaternary).get());
            }
            return new PackLoader((com.google.android.play.core.assetpacks.c_2) ((Provider) primary).get(), Providers.lazy((Provider) secondary), Providers.lazy((Provider) tertiary), (PackStore) ((Provider) quaternary).get());
        }
        else {
            return new PackService((com.google.android.play.core.assetpacks.c_2) ((Provider) primary).get(), Providers.lazy((Provider) secondary), (PackStore) ((Provider) tertiary).get(), Providers.lazy((Provider) quaternary));
        }
    }

    public byte[] copyBytes() {
        // Returns null when nothing is stored; otherwise returns a copy, so callers cannot change
        // the held bytes.
        if ((byte[]) secondary == null) {
            return null;
        }
        return Arrays.copyOf((byte[]) secondary, ((byte[]) secondary).length);
    }
}
