/*
 * Creates a builder with the given initial capacity that holds tag, code and message in that
 * order. The capacity is not a length limit, and callers may append more.
 */
package audio.processor;

public final class MessageBuilder {
    public static StringBuilder buildMessage(int bufferSize, String tag, long messageCode, String logMessage) {
        StringBuilder messageBuilder = new StringBuilder(bufferSize);
        messageBuilder.append(tag).append(messageCode).append(logMessage);
        return messageBuilder;
    }
}
