/*
 * One function class that performs one of three async steps, chosen by kind at construction. Kind
 * 0 sends a JavaScript call: it registers a JsResponseCallback under an id from c7_2.J, sends the
 * id and serialized arguments under the template's event name, and returns the r7_2 future. Kind 1
 * sets extras on an ad request and returns what the pipeline handler's c returns. Kind 2 builds a
 * request and response JSON document from a payload and returns the result of pi_2.q on it.
 */
package app.ads;

import com.google.android.gms.internal.ads.c7_2;
import com.google.android.gms.internal.ads.e9_2;
import com.google.android.gms.internal.ads.fi_2;
import com.google.android.gms.internal.ads.o2_2;
import com.google.android.gms.internal.ads.pi_2;
import com.google.android.gms.internal.ads.r7_2;
import com.google.android.gms.internal.ads.u9_2;
import com.google.android.gms.internal.ads.zzatc;
import com.google.android.gms.internal.ads.zzdqg;
import com.google.android.gms.internal.ads.zzuy;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import services.AdServices;

public final class TaskFunction implements fi_2 {
  public final Object source;
  public final Object input;
  /**
   * Holds 0, 1 or 2. It selects the branch in a and fixes how source, input and the argument are
   * cast.
   */
  public final int kind;

  /**
   * Kind 2: input holds the payload whose h and i fields become the response body and the signals.
   */
  public TaskFunction(MediationAdapterListener adapterListener, zzuy payload) {
      this.kind = 2;
      this.source = adapterListener;
      this.input = payload;
  }

  /**
   * Kind 1: a pipeline plus the extras to set on each request.
   */
  public TaskFunction(AdRequestPipeline pipeline, zzdqg extras) {
      this.kind = 1;
      this.source = pipeline;
      this.input = extras;
  }

  /**
   * Kind 0: a call template plus the arguments to serialize.
   */
  public TaskFunction(JsCallTemplate template, Object obj) {
      this.kind = 0;
      this.source = template;
      this.input = obj;
  }

  @Override
  public final AsyncResult a(Object obj) throws JSONException {
      switch (this.kind) {
          case 0:
              {
                  JsCallTemplate template = (JsCallTemplate) this.source;
                  Object args = this.input;
                  // For kind 0 the argument must be a JsEngine, or the cast throws
                  // ClassCastException.
                  JsMessageSender sender = (JsEngine) obj;
                  Objects.requireNonNull(template);
                  r7_2 future = new r7_2<>();
                  c7_2 utils = AdServices.instance.utils;
                  String id = c7_2.J();
                  // The callback is registered before the message is sent, so a reply that arrives
                  // immediately still finds it.
                  JsResponseRegistry.instance.register(id, new JsResponseCallback(template, future));
                  JSONObject message = new JSONObject();
                  // The message has the shape {id, args}, and the same id is the registration key
                  // for the callback.
                  message.put("id", id);
                  message.put("args", ((o2_2) template.serializer).zzj(args));
                  sender.sendMessage((String) template.eventName, message);
                  return future;
              }
          case 1:
              AdRequestPipeline pipeline = (AdRequestPipeline) this.source;
              zzdqg extras = (zzdqg) this.input;
              zzatc request = (zzatc) obj;
              Objects.requireNonNull(pipeline);
              // This mutates the incoming request object itself before handing it on.
              request.q = extras;
              e9_2 handler = pipeline.handler;
              RequestAdapter adapter = new RequestAdapter(request);
              RequestExecutor executor = (RequestExecutor) handler.j;
              // Throws NullPointerException when handler.j is null, before handler.c runs.
              Objects.requireNonNull(executor);
              return handler.c(request, new DispatchAction(executor), new u9_2(handler), adapter);
          default:
              zzuy payload = (zzuy) this.input;
              String text = (String) obj;
              String body = payload.h;
              String signals = payload.i;
              JSONObject root = new JSONObject();
              JSONObject requestObject = new JSONObject();
              JSONObject responseObject = new JSONObject();
              responseObject.put("headers", new JSONObject());
              // If payload.h is null, JSONObject.put removes the key, so the response has no body
              // field.
              responseObject.put("body", body);
              requestObject.put("base_url", "");
              // signals must be JSON object text; otherwise new JSONObject throws JSONException,
              // which a declares.
              requestObject.put("signals", new JSONObject(signals));
              // The resulting document is {request: {base_url, signals}, response: {headers: {},
              // body}, flags: {}}.
              root.put("request", requestObject);
              root.put("response", responseObject);
              root.put("flags", new JSONObject());
              return pi_2.q(root);
      }
  }
}
