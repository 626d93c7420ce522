// Stands in for the Cast SDK's ExpandedControllerActivity under its minified name lc.a_2 (the full
// controller of a cast session). Plain stand-in: it shows the current session's controls when there
// is one; with no cast device (always here) it closes when it resumes, as the real one does
// without a session.
package lc;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.framework.CastContext;

import app.cast.DownloadManager2;

public class a_2 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        DownloadManager2 session = CastContext.getSharedInstance(this).getSessionManager().getCurrentSession();
        if (session == null || !session.isConnected()) {
            finish();
        }
    }
}
