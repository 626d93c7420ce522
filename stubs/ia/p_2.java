// Stands in for ExoPlayer 2's mediacodec.MediaCodecUtil under its minified name ia.p_2: a = the
// codec-profile pattern (PROFILE_PATTERN); g_2 = MediaCodecUtil.ScoreProvider (c = getScore), the
// ranking of decoder infos.
package ia;

import java.util.regex.Pattern;

public final class p_2 {
    public static final Pattern a = Pattern.compile("^\\D?(\\d+)$");

    private p_2() {
    }

    public interface g_2<T> {
        int c(T t);
    }
}
