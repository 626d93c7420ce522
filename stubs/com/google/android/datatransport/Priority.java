// Stands in for Google's data-transport com.google.android.datatransport.Priority (not served):
// the priority of an event sent to a backend.
package com.google.android.datatransport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
