// Stands in for the Cast SDK's ApplicationMetadata (the Cast framework is not served): a device
// status's running application.
package com.google.android.gms.cast;

public class ApplicationMetadata {
}
