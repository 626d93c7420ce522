/*
 * Works out the final media URL for one request: URLs that match the short-URL pattern are
 * expanded through MediaResolver.resolveRedirectUrl, and all other URLs are returned unchanged.
 * The pattern comes from the selector's ContentPattern, with a built-in default. Host-resolution
 * failures are rethrown as NetworkException.
 */
package app.media;

import com.code.domain.app.model.ContentPattern;
import com.code.domain.app.model.ContentSelector;

import app.fetch.NetworkException;

public final class RedirectResolver extends tk.j_2 implements sk.a_2 {
    public final ContentSelector $contentSelector;
    public final String $mediaUrl;
    public final MediaResolver this$0;

    @Override
    public Object invoke() {
        try {
            String shortUrlPattern;
            String mediaUrl = this.$mediaUrl;

            ContentSelector contentSelector = this.$contentSelector;

            ContentPattern pat = contentSelector.getPat();

            // Either a missing ContentPattern or a missing pattern string falls back to the
            // default pattern on the next check.
            if (pat != null) {
                shortUrlPattern = pat.getPatShortUrl();
            } else {
                shortUrlPattern = null;
            }
            if (shortUrlPattern == null) {
                shortUrlPattern = ".*(pin.it).*";
            }

            String extractedUrl;
            boolean matches;
            // A match counts only when the match result and its groups are present and group 1 is
            // non-null, so a pattern without a capturing group never triggers redirect resolution.
            final al.e_2 matchByRegex = new al.g_2(shortUrlPattern).b(mediaUrl);
            al.c_2 group = null;
            if (matchByRegex != null) {
                al.d_2 groups = ((al.f_2) matchByRegex).a;
                if (groups != null) {
                    group = groups.get(1);
                }
            }
            if (group != null) {
                matches = true;
            } else {
                matches = false;
            }
            if (matches) {
                try {
                    // The redirect lookup starts with 0 as its last argument.
                    extractedUrl = this.this$0.resolveRedirectUrl(this.$mediaUrl, this.$contentSelector, 0);
                } catch (Throwable e) {
                    String msg = e.getMessage();
                    boolean hostUnresolved = false;
                    // Only messages that al.p_2.u reports against "Unable to resolve host" are
                    // wrapped in NetworkException; a null message or any other error is rethrown
                    // as it was.
                    if (msg != null && al.p_2.u(msg, "Unable to resolve host", false, 2)) {
                        hostUnresolved = true;
                    }
                    if (hostUnresolved) {
                        throw new NetworkException(e);
                    }
                    throw e;
                }
            } else {
                extractedUrl = this.$mediaUrl;
            }
            return extractedUrl;
        } catch (Throwable thrown) {
            // Lets checked throwables leave invoke, which declares none, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public RedirectResolver(MediaResolver this$0, String mediaUrl, ContentSelector contentSelector) {
        super(0);
        this.this$0 = this$0;
        this.$mediaUrl = mediaUrl;
        this.$contentSelector = contentSelector;
    }
}
