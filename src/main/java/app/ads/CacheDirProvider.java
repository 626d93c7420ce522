/*
 * Single-method contract that supplies a File whenever it is asked.
 */
package app.ads;

import java.io.File;

public interface CacheDirProvider {
  File getCacheFile();
}
