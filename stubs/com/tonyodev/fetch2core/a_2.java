// com.tonyodev.fetch2core.a_2: Fetch's Downloader under its minified name; b_2 its Response, only
// handed on to a callback.
package com.tonyodev.fetch2core;

public interface a_2 {
    final class b_2 {
    }
}
