/*
 * Exposes a single static IndexedTask instance created with argument 1.
 */
package app.ads;

public final class ExecutorHolder {

    public static final IndexedTask executor = new IndexedTask(1);

}
