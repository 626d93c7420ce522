package ob;

// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the minified name the app uses: AdSize (k = MEDIUM_RECTANGLE, g_4 = BANNER, o = INVALID; d = adaptive flag).
public final class d_2 {
    public static final d_2 k = new d_2(300, 250);
    public static final d_2 g_4 = new d_2(320, 50);
    public static final d_2 o = new d_2(0, 0);

    public final int width;
    public final int height;
    public boolean d;

    public d_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
