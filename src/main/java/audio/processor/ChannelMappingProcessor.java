/*
 * Rebuilds interleaved 16-bit PCM frames by picking input samples in map order. configure copies
 * channelMap into pendingChannelMap, queueInput and getOutputChannelCount read pendingChannelMap,
 * and onReset clears both.
 */
package audio.processor;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;

/** An {@link AudioProcessor} that applies a mapping from input channels onto specified output channels. This can be used to reorder, duplicate or discard channels. */
public final class ChannelMappingProcessor extends PlaylistDownload {
  public boolean active;
  /** Mapping applied on the next call to {@link #configure(int, int, int)}, or null to leave the channel count unchanged. */
  public int[] channelMap;
  public int[] pendingChannelMap;

  @Override
  public boolean isActive() {
    return active;
  }

  @Override
  public void queueInput(ByteBuffer inputBuffer) {
    // configure must have installed a non-null map first, or this throws. With 2 channels, map
    // {1,0} and 8 input bytes, there are 2 frames, each swapped, giving 8 output bytes. Map {0}
    // gives 4 bytes.
    int[] channelMap = Objects.requireNonNull(pendingChannelMap);
    int inputPosition = inputBuffer.position();
    int inputLimit = inputBuffer.limit();
    int frameCount = (inputLimit - inputPosition) / (channelCount * 2);
    int outputSize = frameCount * channelMap.length * 2;
    ByteBuffer buffer = replaceOutputBuffer(outputSize);
    while (inputPosition + channelCount * 2 <= inputLimit) {
      for (int channelIndex : channelMap) {
        buffer.putShort(inputBuffer.getShort( inputPosition + 2 * channelIndex));
      }
      inputPosition += (channelCount * 2);
    }
    ((Buffer) inputBuffer).position(inputLimit);
    ((Buffer) buffer).flip();
  }

  @Override
  public int getOutputChannelCount() {
    // With no map, the output keeps the input channel count.
    int[] channelMap = pendingChannelMap;
    return channelMap == null ? channelCount : channelMap.length;
  }

  @Override
  public boolean configure(int sampleRateHz, int channelCount, int encoding) throws AudioProcessor.UnhandledFormatException {
    // Returns true when the map changed.
    boolean outputChannelsChanged = !Arrays.equals(channelMap, pendingChannelMap);
    pendingChannelMap = channelMap;

    int[] pendingChannelMap = this.pendingChannelMap;
    if (pendingChannelMap == null) {
      active = false;
      return outputChannelsChanged;
    }
    // Only 16-bit PCM is supported.
    if (encoding != 2) {
      throw new AudioProcessor.UnhandledFormatException(sampleRateHz, channelCount, encoding);
    }
    if (!outputChannelsChanged && !setInputFormat(sampleRateHz, channelCount, encoding)) {
      return false;
    } else {
      // The processor is active when the channel count changes or any entry differs from its
      // index. For 2 channels, {0,1} is inactive and {1,0} is active.
      active = channelCount != pendingChannelMap.length;
      for (int i = 0; i < pendingChannelMap.length; i++) {
        int channelIndex = pendingChannelMap[i];
        // An index naming a channel the input lacks is rejected.
        if (channelIndex >= channelCount) {
          throw new AudioProcessor.UnhandledFormatException(sampleRateHz, channelCount, encoding);
        }
        active |= channelIndex != i;
      }
    }
    return true;
  }

  @Override
  public void onReset() {
    pendingChannelMap = null;
    channelMap = null;
    active = false;
  }
}
