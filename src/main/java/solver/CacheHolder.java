/*
 * Bundles four loosely typed fields whose meaning depends on the constructor used, so each
 * instance serves one role. As a cast task it files a completion source under a fresh request
 * number before calling the remote service. As a token continuation it persists a token and
 * returns a finished task. As a namespaced cache it maps int ids to weakly held download entries
 * under a private lock. It can also snapshot a throwable chain, lay out cache subfolders, or
 * preallocate pools, and each method assumes the field types its role's constructor set.
 */
package solver;

import android.content.SharedPreferences;
import android.os.RemoteException;
import android.util.SparseArray;

import com.google.android.gms.common.api.internal.i_2;
import com.google.firebase.iid.FirebaseInstanceId;
import com.tonyodev.fetch2.Download;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import nc.u_2;

import t9.m_2;

import vd.j_2;
import vd.l_2;

public class CacheHolder implements i_2, vd.h_2 {
    /**
     * In the cache role, owner is the namespace, identifier the provider, lock the monitor and
     * entries the id map; other constructors reuse these slots for unrelated values.
     */
    public Object owner;
    public Object identifier;
    public Object lock;
    public Object entries;

    public CacheHolder(com.google.android.gms.cast.c_2 castClient, String str, String str2) {
        this.owner = castClient;
        this.identifier = null;
        this.lock = str;
        this.entries = str2;
    }

    @Override
    public void J(Object client, Object taskCompletionSource) {
        final com.google.android.gms.cast.c_2 castClient = (com.google.android.gms.cast.c_2) this.owner;
        final com.google.android.gms.common.internal.b_2 serviceClient = (u_2) client;
        final j_2 taskCompletionSource2 = (j_2) taskCompletionSource;
        final String str = (String) this.lock;
        final String str2 = (String) this.entries;
        // A fresh number from the counter keys this request, so each send gets its own slot in B.
        long incrementAndGet = castClient.q.incrementAndGet();
        castClient.c();
        try {
            castClient.B.put(incrementAndGet, taskCompletionSource2);
            ((com.google.android.gms.cast.internal.e_2)
                    serviceClient.getService()).Z1(
                str, str2, incrementAndGet);
        } catch (RemoteException e) {
            // On a remote failure the pending source is removed so it does not linger, and the
            // task fails with that exception instead.
            castClient.B.remove(Long.valueOf(incrementAndGet));
            taskCompletionSource2.a.r(e);
        }
    }

    public CacheHolder(FirebaseInstanceId firebaseInstanceId, String str, String str2, String str3) {
        this.owner = firebaseInstanceId;
        this.identifier = str;
        this.lock = str2;
        this.entries = str3;
    }

    // Stores the received token for this instance and completes with the result.
    @Override
    public vd.i_2 a(Object obj) {
        FirebaseInstanceId firebaseInstanceId = (FirebaseInstanceId) this.owner;
        String str = (String) this.identifier;
        String str2 = (String) this.lock;
        String str3 = (String) this.entries;
        String token = (String) obj;

            com.google.firebase.iid.e_2 store = FirebaseInstanceId.j;
            String instanceId = firebaseInstanceId.g();
            String str4 = firebaseInstanceId.c.a();
            // Holding the store's monitor keeps this write from interleaving with other writes
            // synchronized on the same store.
            synchronized (store) {
                String entry = com.google.firebase.iid.e_2.a_2.a(token, str4, System.currentTimeMillis());
                // A null serialized entry means nothing is written and whatever was stored before
                // stays.
                if (entry != null) {
                    SharedPreferences.Editor edit = store.a.edit();
                    edit.putString(store.b(instanceId, str, str2), entry);
                    edit.commit();
                }
            }

        // The returned task is already complete, carrying str3 and the token, even when nothing
        // was stored.
        return l_2.e(
                new og.j_2(str3, token));
    }

    public CacheHolder(String str, m1.h_2 provider) {
        m_2.e(str, "namespace");
        this.owner = str;
        this.identifier = provider;
        // A private monitor rather than this guards the map; every entry method below synchronizes
        // on it.
        this.lock = new Object();
        // Maps each boxed int id to a WeakReference, so an entry nobody holds strongly can be
        // collected and later purged or replaced.
        this.entries = new LinkedHashMap();
    }

    // Drops entries whose referents have been garbage collected.
    public void purgeStaleEntries() {
        synchronized (lock) {
            // Removing through the iterator avoids a ConcurrentModificationException during the
            // walk.
            Iterator it = ((Map) this.entries).entrySet().iterator();
            while (it.hasNext()) {
                if (((WeakReference) ((Map.Entry) it.next()).getValue()).get() == null) {
                    it.remove();
                }
            }
        }
    }

    public void clearEntries() {
        synchronized (lock) {
            ((Map) this.entries).clear();
        }
    }

    /**
     * Returns the live entry for id i, or builds one when none is mapped or its referent was
     * collected, filling it with the provider's value for i, a null download and the reason; only
     * a weak reference is kept, so callers must hold the result.
     */
    public aj.a_2 getOrCreateEntry(int i, com.tonyodev.fetch2core.c_2 reason) {
        aj.a_2 downloadEntry;
        synchronized (lock) {
            WeakReference weakReference = (WeakReference) ((Map) this.entries).get(i);
            downloadEntry = null;
            aj.a_2 downloadEntry2 = weakReference == null ? null : (aj.a_2) weakReference.get();
            if (downloadEntry2 == null) {
                downloadEntry = new aj.a_2(i, (String) this.owner);
                downloadEntry.a(((ui.e_2) ((m1.h_2) this.identifier).i).v(i), null, reason);
                ((Map) this.entries).put(i, new WeakReference(downloadEntry));
            } else {
                downloadEntry = downloadEntry2;
            }
        }
        return downloadEntry;
    }

    /**
     * Re-entering the lock inside getOrCreateEntry is fine because Java monitors are reentrant; a
     * newly built entry is filled twice, the second time with this download.
     */
    public ti.d_2 acquireEntry(int i, Download download, com.tonyodev.fetch2core.c_2 reason) {
        aj.a_2 downloadEntry;
        synchronized (lock) {
            downloadEntry = getOrCreateEntry(i, reason);
            downloadEntry.a(((m1.h_2) this.identifier).M(i, download), download, reason);
        }
        return downloadEntry;
    }

    /**
     * Never creates anything: an unmapped id or a collected referent is silently skipped.
     */
    public void updateEntry(int i, Download download, com.tonyodev.fetch2core.c_2 reason) {
        synchronized (lock) {
            WeakReference weakReference = (WeakReference) ((Map) this.entries).get(i);
            aj.a_2 downloadEntry = weakReference == null ? null : (aj.a_2) weakReference.get();
            if (downloadEntry != null) {
                downloadEntry.a(((m1.h_2) this.identifier).M(i, download), download, reason);
            }
        }
    }

    // Captures the message, class name and trimmed stack of a throwable and its causes.
    public CacheHolder(Throwable th, hg.a_2 stackConverter) {
        this.owner = th.getLocalizedMessage();
        this.identifier = th.getClass().getName();
        this.lock = stackConverter.b(th.getStackTrace());
        Throwable cause = th.getCause();
        // Causes are captured recursively, giving one nested holder per cause and null at the end
        // of the chain.
        this.entries = cause != null ? new CacheHolder(cause, stackConverter) : null;
    }

    public CacheHolder(File file) {
        // mkdirs creates missing parents of the root, so the single-level mkdir calls below have a
        // parent to work in.
        File file2 = new File(file, ".chartboost");
        this.owner = file2;
        if (!file2.exists()) {
            ((File) this.owner).mkdirs();
        }
        ensureDirectory((File) this.owner, "css");
        ensureDirectory((File) this.owner, "html");
        this.identifier = ensureDirectory((File) this.owner, "images");
        ensureDirectory((File) this.owner,"js");
        this.lock = ensureDirectory((File) this.owner,"templates");
        this.entries = ensureDirectory((File) this.owner, "videos");
    }

    /**
     * Creates only the last path level and ignores mkdir's result, so the returned File may not
     * exist if creation failed.
     */
    public static File ensureDirectory(File file, String str) {
        File file2 = new File(file, str);
        if (!file2.exists()) {
            file2.mkdir();
        }
        return file2;
    }

    public CacheHolder(int i) {
        // Mode 1 sets up v.a_2 maps, a SparseArray and a v.e_2 sized 10; any other value allocates
        // three e_2 built with 256 and 0 plus an empty array of 32 h_2 slots.
        switch (i) {
            case 1:
                this.owner = new v.a_2<>();
                this.identifier = new SparseArray<>();
                this.lock = new v.e_2<>(10);
                this.entries = new v.a_2<>();
                return;
            default:
                this.owner = new e_2<>(256, 0);
                this.identifier = new e_2<>(256, 0);
                this.lock = new e_2<>(256, 0);
                this.entries = new h_2[32];
                return;
        }
    }

}
