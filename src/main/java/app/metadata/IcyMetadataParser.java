/*
 * Decodes ICY stream metadata buffers into an IcyInfo wrapped in Metadata. The bytes are read as
 * UTF-8, with ISO-8859-1 as the fallback. The text is then scanned for key='value'; pairs, and
 * only streamurl and streamtitle are kept. The raw bytes always go into the IcyInfo as well.
 */
package app.metadata;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.SimpleMetadataDecoder;
import com.google.android.exoplayer2.metadata.icy.IcyInfo;
import com.google.common.base.Charsets;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IcyMetadataParser extends SimpleMetadataDecoder {
    /**
     * The lazy groups stop at the first =' and the next ';, and DOTALL lets values span line
     * breaks, so StreamTitle='A';StreamUrl='b'; yields two matches.
     */
    public static final Pattern KEY_VALUE_PATTERN = Pattern.compile(
                    "(.+?)='(.*?)';",
                    Pattern.DOTALL
            );
    public final CharsetDecoder utf8Decoder = Charsets.UTF_8.newDecoder();
    public final CharsetDecoder latin1Decoder = Charsets.ISO_8859_1.newDecoder();

    @Override
    public Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer inputBufferData) {
        String string;
        try {
            string = utf8Decoder.decode(inputBufferData).toString();
        } catch (CharacterCodingException ignored) {
            string = null;
        } finally {
            // Decoding advances the buffer position, so rewind lets the next decode and the final
            // copy start at byte 0. The reset makes the shared decoder reusable for the next call.
            utf8Decoder.reset();
            inputBufferData.rewind();
        }
        // Not valid UTF-8: fall back to ISO-8859-1.
        if (string == null) {
            try {
                string = latin1Decoder.decode(inputBufferData).toString();
            } catch (CharacterCodingException ignored2) {
                string = null;
            } finally {
                latin1Decoder.reset();
                inputBufferData.rewind();
            }
        }

        byte[] rawMetadata = new byte[inputBufferData.limit()];
        inputBufferData.get(rawMetadata);

        Metadata metadata;
        if (string == null) {
            // When neither charset decodes the bytes, only the raw bytes are kept, with no title
            // or URL.
            metadata = new Metadata(new IcyInfo(rawMetadata, null, null));
        } else {
            String streamUrl = null;
            String streamTitle = null;

            Matcher matcher = KEY_VALUE_PATTERN.matcher(string);
            for (int matchPos = 0; matcher.find(matchPos); matchPos = matcher.end()) {
                String key = matcher.group(1);
                String value = matcher.group(2);

                if (key != null) {
                    // The switch compares the result of t.c_2.h(key) with the two names. Other
                    // keys are ignored, and a repeated key keeps its last value.
                    switch (t.c_2.h(key)) {
                        case "streamurl":
                            streamUrl = value;
                            break;
                        case "streamtitle":
                            streamTitle = value;
                            break;
                    }
                }
            }

            IcyInfo icyInfo = new IcyInfo(rawMetadata, streamTitle, streamUrl);
            metadata = new Metadata(icyInfo);
        }

        return metadata;
    }
}
