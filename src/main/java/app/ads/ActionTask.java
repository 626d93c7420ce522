/*
 * Packs ten kinds of deferred work into one Runnable. Each constructor stores a fixed type code
 * from 0 to 9 and puts its two arguments into first and second. run() switches on that code, casts
 * both fields back to the constructor's argument types, and performs the action. The actions
 * report a load error, load HTML or a URL, read a WebView user agent, initialize mediation
 * adapters, hand work to an executor, propagate cancellation, and lazily create a remote service
 * client. A constructor and its case must agree on which argument sits in which field.
 */
package app.ads;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.zzva;

import common.AdLog;
import services.ServiceRegistry;
import wrapper.ObjectHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Future;

import org.json.JSONObject;

public final class ActionTask implements Runnable {
  /**
   * Both payload fields are untyped Objects, and several constructors store their first argument
   * in second, so a wrong placement shows up only as a ClassCastException in run().
   */
  public final Object first;
  public final Object second;
  /**
   * Only the constructors assign this, always to a value from 0 to 9.
   */
  public final int type;

  public ActionTask(com.google.android.gms.internal.ads.fu loader, IOException exception) {
    this.type = 0;
    this.first = loader;
    this.second = exception;
  }

  /**
   * The order is swapped here: the HTML goes into first and the holder into second.
   */
  public ActionTask(com.google.android.gms.internal.ads.h2_2 holder, String html) {
    this.type = 1;
    this.second = holder;
    this.first = html;
  }


    public ActionTask(com.google.android.gms.internal.ads.j2_2 j2_, String someString) {
        this.type = 2;
        this.first = j2_;
        this.second = someString;
    }


  public ActionTask(com.google.android.gms.internal.ads.c7_2 owner, Context context) {
    this.type = 3;
    this.first = owner;
    this.second = context;
  }

  public ActionTask(com.google.android.gms.internal.ads.g9_2 initializer, Runnable callback) {
    this.type = 4;
    this.second = initializer;
    this.first = callback;
  }

  public ActionTask(TaskExecutor executor, com.google.android.gms.internal.ads.r7_2 task) {
    this.type = 5;
    this.second = executor;
    this.first = task;
  }

  public ActionTask(AdTaskHandler handler, zzva request) {
    this.type = 6;
    this.second = handler;
    this.first = request;
  }

  public ActionTask(com.google.android.gms.internal.ads.bi_2 first, com.google.android.gms.internal.ads.ih_2 second) {
    this.type = 7;
    this.first = first;
    this.second = second;
  }

  public ActionTask(com.google.android.gms.internal.ads.r7_2 task, Future future) {
    this.type = 8;
    this.second = task;
    this.first = future;
  }

  public ActionTask(com.google.android.gms.internal.ads.sz holder, Context context) {
    this.type = 9;
    this.second = holder;
    this.first = context;
  }

  @Override
  public final void run() {
    // Each constructor selects the kind of work this task performs.
    switch (this.type) {
      case 0: {
        // Type 0: if the loader's q listener is null, the error is dropped without notice.
        com.google.android.gms.internal.ads.a8_2 loader = ((com.google.android.gms.internal.ads.fu) this.first).l;
        IOException error = (IOException) this.second;
        LoadEventListener listener = loader.q;
        if (listener != null) {
          listener.onEvent("onLoadError", error);
          return;
        }
        return;
      }
      case 1: {
        com.google.android.gms.internal.ads.h2_2 holder = (com.google.android.gms.internal.ads.h2_2) this.second;
        String html = (String) this.first;
        holder.k.loadData(html, "text/html", "UTF-8");
        return;
      }
      case 2:
        ((com.google.android.gms.internal.ads.j2_2) this.first).h.loadUrl((String) this.second);
        return;
      case 3:
        // Type 3 holds the owner's d lock for the whole step, so writing e and calling notifyAll
        // happen under the monitor. notifyAll without that lock throws
        // IllegalMonitorStateException. Threads waiting on d wake up after e is set.
        synchronized (((com.google.android.gms.internal.ads.c7_2) this.first).d) {
          com.google.android.gms.internal.ads.c7_2 owner = (com.google.android.gms.internal.ads.c7_2) this.first;
          Context context = (Context) this.second;
          String userAgent;
          try {
            // Any Throwable while building the WebView or reading its settings falls back to I(),
            // so e is still set before waiters are woken.
            userAgent = (new WebView(context)).getSettings().getUserAgentString();
          } catch (Throwable userAgentThrowable) {
            userAgent = com.google.android.gms.internal.ads.c7_2.I();
          }
          owner.e = userAgent;
          ((com.google.android.gms.internal.ads.c7_2) this.first).d.notifyAll();
          return;
        }
      case 4: {
        com.google.android.gms.internal.ads.g9_2 initializer = (com.google.android.gms.internal.ads.g9_2) this.second;
        Runnable callback = (Runnable) this.first;

        // A null initializer fails here with NullPointerException, before any settings are read.
        Objects.requireNonNull(initializer);
        com.google.android.gms.common.internal.h_2.e("Adapters must be initialized on the main thread.");
        Map<String, com.google.android.gms.internal.ads.u2_2> adapterMap =
                ((com.google.android.gms.internal.ads.b7_2) ServiceRegistry.instance.settingsStore.getSettings()).h().d;
        // A null or empty adapter map returns at once, without running the callback.
        if (adapterMap != null && !adapterMap.isEmpty()) {
          // The callback runs before any adapter. If it throws, the error is logged and every
          // adapter step is skipped.
          if (callback != null) {
            try {
              callback.run();
            } catch (Throwable callbackThrowable) {
              AdLog.error("Could not initialize rewarded ads.", callbackThrowable);
              return;
            }
          }
          // Adapters are initialized only while initializer.j.b holds a non-null value.
          boolean ready = initializer.j.b.get() != null;
          if (ready) {
            // Example of the grouping: entry A lists classes X and Y with config c1, and entry B
            // lists X with a null config. The result maps X to [c1] and Y to [c1], with X present
            // once.
            HashMap hashMap = new HashMap();

            // Group the configured values by adapter class name.
            for (Iterator iterator = adapterMap.values().iterator(); iterator.hasNext(); ) {
              com.google.android.gms.internal.ads.u2_2 adapterGroup = (com.google.android.gms.internal.ads.u2_2) iterator.next();
              for (com.google.android.gms.internal.ads.t2_2 adapterEntry : adapterGroup.a) {
                String adapterConfig = adapterEntry.g;

                for (String className : adapterEntry.a) {
                  if (!hashMap.containsKey(className)) {
                    hashMap.put(className, new ArrayList());
                  }

                  // A null config adds nothing, but the key was already created, so that class is
                  // still initialized, with an empty list.
                  if (adapterConfig != null) {
                    ((Collection) hashMap.get(className)).add(adapterConfig);
                  }
                }
              }
            }

            // One empty JSONObject is shared by every lookup in the loop below.
            JSONObject jsonOptions = new JSONObject();
            Iterator iter = hashMap.entrySet().iterator();

            while (iter.hasNext()) {
              Map.Entry entry = (Map.Entry) iter.next();
              String className = (String) entry.getKey();
              try {
                // A null binding skips this class name.
                AdapterBinding result = initializer.k.a(className, jsonOptions);
                if (result == null) {
                  continue;
                }

                com.google.android.gms.internal.ads.of_2 initializable = (com.google.android.gms.internal.ads.of_2) result.adapter;

                boolean success;
                // Each adapter call turns any Throwable into an AdapterException. The catch at the
                // end of the loop body logs it per class, so one failing adapter does not stop the
                // rest.
                try {
                  success = initializable.a.isInitialized();
                } catch (Throwable pError) {
                  throw new AdapterException(pError);
                }
                if (success) {
                  continue;
                }

                try {
                  success = initializable.a.V2();
                } catch (Throwable error) {
                  throw new AdapterException(error);
                }
                // If V2 returns false, the adapter is skipped and H2 is not called.
                if (!success) {
                  continue;
                }

                com.google.android.gms.internal.ads.uc_2 adRequestInfo = (com.google.android.gms.internal.ads.uc_2) result.callback;
                List signals = (List) entry.getValue();
                Context context = initializer.h;
                try {
                  // Passes the context wrapped in an ObjectHolder, the binding's callback, and the
                  // config list grouped for this class.
                  initializable.a.H2(new ObjectHolder(context), adRequestInfo, signals);
                } catch (Throwable renderError) {
                  throw new AdapterException(renderError);
                }

                String adapterName = String.valueOf(className);
                // Both branches give the same text; an empty name leaves only the prefix.
                AdLog.info(adapterName.length() != 0
                        ? "Initialized rewarded video mediation adapter ".concat(adapterName)
                        : new String("Initialized rewarded video mediation adapter "));
              } catch (AdapterException e) {
                // The builder capacity is the 55-character fixed prefix plus the closing quote, so
                // 56 plus the name length. For a 10-character name that is 66, which fits without
                // resizing.
                int exceptionHandlerTag = String.valueOf(className).length() + 56;
                AdLog.error((new StringBuilder(exceptionHandlerTag))
                                .append("Failed to initialize rewarded video mediation adapter \"")
                                .append(className).append("\"")
                                .toString(),
                        e);
              }
            }
          }

          return;
        }

        return;
      }
      case 5: {
        TaskExecutor executor = (TaskExecutor) this.second;
        com.google.android.gms.internal.ads.r7_2 task = (com.google.android.gms.internal.ads.r7_2) this.first;
        // Type 5 does not run the task itself. It queues a new ActionRunnable on workExecutor and
        // returns at once.
        executor.workExecutor.execute(new ActionRunnable(executor, task));
        return;
      }
      case 6: {
        AdTaskHandler handler = (AdTaskHandler) this.second;
        zzva request = (zzva) this.first;
        ((com.google.android.gms.internal.ads.fe_2) handler.second).m.B(request);
        return;
      }
      case 7:
        com.google.android.gms.internal.ads.bi_2.y((com.google.android.gms.internal.ads.bi_2) this.first,
                (com.google.android.gms.internal.ads.ih_2) this.second);
        return;
      case 8: {
        com.google.android.gms.internal.ads.r7_2 task = (com.google.android.gms.internal.ads.r7_2) this.second;
        Future future = (Future) this.first;
        // Type 8 passes cancellation on: a cancelled task cancels the future with interruption
        // allowed, and otherwise nothing changes.
        if (task.isCancelled()) {
          future.cancel(true);
        }
        return;
      }
      // Only type 9 lands here, because the constructors set 0 through 9 and each of the other
      // values has its own case.
      default: {
        com.google.android.gms.internal.ads.sz holder = (com.google.android.gms.internal.ads.sz) this.second;
        Context context = (Context) this.first;
        
        // The null check and the assignment share the b lock, so concurrent runs build at most one
        // RemoteServiceClient per holder.
        synchronized (holder.b) {
          if (holder.f == null) {
            com.google.android.gms.internal.ads.w2_2 adapterFactory = new com.google.android.gms.internal.ads.w2_2();
            com.google.android.gms.internal.ads.zzbbx adRuntime = AdRuntime.instance.adConfig;
            com.google.android.gms.internal.ads.o5_2 remoteService =
                    (com.google.android.gms.internal.ads.o5_2) (new com.google.android.gms.internal.ads.ux(adRuntime, context, adapterFactory)).b(context, false);
            holder.f = new RemoteServiceClient(context, remoteService);
          }

          return;
        }
      }
    }

  }
}
