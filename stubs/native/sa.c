/* Stand-in for the app's native library libsa.so (not available here): the app only loads it;
 * none of its functions are called from Java, so the stand-in is empty. */
int sa_standin_loaded = 1;
