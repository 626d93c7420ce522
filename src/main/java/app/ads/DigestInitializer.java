/*
 * Installs an MD5 MessageDigest in pd_2.b, then counts down pd_2.e in finally, so waiters are
 * released even if MD5 is unavailable and the field is left unset.
 */
package app.ads;

import com.google.android.gms.internal.ads.pd_2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestInitializer implements Runnable {
    public DigestInitializer(BundleHelper helper) {
    }

    @Override
    public final void run() {
        try {
            pd_2.b = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException unused) {
        } finally {
            pd_2.e.countDown();
        }
    }
}
