package ob;

// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the minified name the app uses: AdRequest and its Builder (a_2, build = a()).
public final class c_2 {
    public static final class a_2 {
        public c_2 a() {
            return new c_2();
        }
    }
}
