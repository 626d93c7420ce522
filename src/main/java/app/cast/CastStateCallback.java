/*
 * Another IInterface extension that declares no methods of its own.
 */
package app.cast;

import android.os.IInterface;

public interface CastStateCallback extends IInterface {
}
