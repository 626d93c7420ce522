/*
 * Packs behavior choices into two ints. mode picks how trim shortens a stack trace and which
 * target type m calls. variant is the frame limit or repeat count for trim and picks what a()
 * creates. The constructors only set these two fields; array contents and the extra argument are
 * never read.
 */
package app.trace;

import android.os.RemoteException;

import cf.ValueProvider;

import com.google.android.gms.internal.ads.bj_2;
import com.google.android.gms.internal.ads.g6_2;
import com.google.android.gms.internal.ads.q5_2;
import com.google.android.gms.internal.ads.ze_2;

import hg.StackTraceTrimmer;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ze.AlternateComponent;
import ze.DefaultComponent;
import ze.ThreadFactories;

public class TraceFilter implements ze_2, ValueProvider, StackTraceTrimmer {
   
   public int mode;
   public int variant;

    public TraceFilter(int mode) {
        this.mode = mode;
        // So TraceFilter(0) trims with at most 2 repeats and makes an AlternateComponent from a().
        if (mode != 5) {
            this.variant = 2;
        } else {
            this.variant = 0;
        }
    }
    
    public TraceFilter(int variant, int mode) {
        this.mode = mode;
        // Every branch stores the argument unchanged, so variant never depends on mode.
        switch(mode) {
            case 1:
                this.variant = variant;
                break;
            case 2:
                this.variant = variant;
                break;
            case 6:
                this.variant = variant;
                break;
            case 7:
                this.variant = variant;
                break;
            default:
                this.variant = variant;
        }
    }

   /**
    * Only source's variant is taken; mode becomes 3 and extra is ignored.
    */
   public TraceFilter(TraceFilter source, bj_2 extra){
       this.mode = 3;
       this.variant = source.variant;
   }
   
   /**
    * The three array constructors ignore the contents, all use mode 5, and differ only in variant:
    * byte gives 1, char 2 and short 3.
    */
   public TraceFilter(byte arr[]){
       this.mode = 5;
       this.variant = 1;
   }
   
   public TraceFilter(char arr[]){
       this.mode = 5;
       this.variant = 2;
   }
   
   public TraceFilter(short arr[]){
       this.mode = 5;
       this.variant = 3;
   }
   
   @Override
   public StackTraceElement[] trim(StackTraceElement[] elements) {
        StackTraceElement[] result = elements;
        switch (this.mode) {
            case 6: {
                // Keep the first and the last frames up to the limit.
                int limit = this.variant;
                // Arrays no longer than the limit come back unchanged. Otherwise the first limit −
                // limit/2 frames and the last limit/2 frames are kept; for example, limit 5 on 8
                // frames keeps indices 0, 1, 2, 6 and 7.
                if (elements.length > limit) {
                    int tailCount = limit / 2;
                    int headCount = limit - tailCount;
                    result = new StackTraceElement[limit];
                    System.arraycopy(elements, 0, result, 0, headCount);
                    System.arraycopy(elements, elements.length - tailCount, result, headCount, tailCount);
                }
                return result;
            }
            default: {
                // Collapse repeated blocks of frames, keeping at most the limit of repeats.
                int maxRepeats = this.variant;
                HashMap<StackTraceElement, Integer> lastSeen = new HashMap<>();
                StackTraceElement[] kept = new StackTraceElement[elements.length];
                int count = 0;
                int repeats = 1;
                int index = 0;

                // Example with frames A B A B A B C and maxRepeats 2: A and B are kept. The A B at
                // index 2 matches indices 0–1 and is copied. The A B at index 4 matches again but
                // is over the limit and is skipped. C is kept, giving A B A B C.
                while(index < elements.length) {
                  StackTraceElement element = elements[index];
                  Integer previous = lastSeen.get(element);
                  int next = index;
                  boolean repeated = false;
                  if(previous != null) {
                     // The candidate cycle is the span since this frame was last seen. It counts
                     // as a repeat only if it fits in the array and the next cycleLength frames
                     // match that span exactly.
                     int cycleLength = index - previous;
                     if(index + cycleLength <= elements.length) {
                        repeated = true;
                        for(int offset = 0; offset < cycleLength; offset++) {
                           if(!elements[previous + offset].equals(elements[index + offset])) {
                              repeated = false;
                              break;
                           }
                        }
                     }

                     if(repeated) {
                        // The first maxRepeats occurrences are kept and later ones dropped, so
                        // with maxRepeats of 1 or less every repeat is dropped. The loop jumps
                        // past the whole block, so lastSeen records only the block's first frame.
                        if(repeats < maxRepeats) {
                           System.arraycopy(elements, index, kept, count, cycleLength);
                           count += cycleLength;
                           ++repeats;
                        }

                        next = index + cycleLength - 1;
                     }
                  }

                  if(!repeated) {
                     kept[count] = elements[index];
                     ++count;
                     // A frame that does not start a repeat is kept and resets the repeat count.
                     repeats = 1;
                  }

                  lastSeen.put(element, index);
                  index = next + 1;
               }

               StackTraceElement[] trimmed = new StackTraceElement[count];
               System.arraycopy(kept, 0, trimmed, 0, count);
               // When nothing was dropped, the original array is returned rather than the copy.
               if(count < elements.length) {
                  result = trimmed;
               }

               return result;
            }
        }
   }
   

   @Override
   public Object a() {
     // Variants 0 and 1 build a new single-thread executor on every call, each with its own thread
     // factory. Variant 2 gives an AlternateComponent, and any other value a DefaultComponent.
     switch(this.variant) {
       case 0: {
                ExecutorService service = Executors.newSingleThreadExecutor(ThreadFactories.primaryThreadFactory);
                Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
                return service;
       }
        
       case 1: {
                ExecutorService service = Executors.newSingleThreadExecutor(ThreadFactories.secondaryThreadFactory);
                Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
                return service;
       }
            
        case 2: 
                return new AlternateComponent();
        default:
            return new DefaultComponent();
     }
   }


   @Override
    public void m(Object target) throws RemoteException {
        // Mode 1 needs a g6_2 target and every other mode a q5_2 target; a target of the wrong
        // type throws ClassCastException. Both calls pass variant.
        switch (this.mode) {
            case 1:
                int value = this.variant;
                ((g6_2) target).h6(value);
                return;
            default:
                int fallbackValue = this.variant;
                ((q5_2) target).t2(fallbackValue);
        }
    }
}
