/*
 * Exposes a single static IndexedAction instance created with argument 1.
 */
package app.ads;

public final class SharedConstants {

    public static final IndexedAction instance = new IndexedAction(1);

}
