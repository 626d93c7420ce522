package ob;

// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the minified name the app uses: AdListener. Every callback does nothing unless overridden.
public abstract class a_2 {
    /** onAdClosed */
    public void a() {
    }

    /** onAdFailedToLoad(errorCode) */
    public void c(int errorCode) {
    }

    /** onAdLeftApplication */
    public void f() {
    }

    /** onAdLoaded */
    public void g() {
    }

    /** onAdOpened */
    public void h() {
    }
}
