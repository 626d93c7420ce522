/*
 * Provides one shared dialog button listener, INSTANCE, whose click takes no action.
 */
package app.storage;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {

    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Do nothing
    }
}
