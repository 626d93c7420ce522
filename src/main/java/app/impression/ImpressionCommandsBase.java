/*
 * Abstract base for delegates that implements none of the interface's methods itself.
 */
package app.impression;

public abstract class ImpressionCommandsBase implements ImpressionCommands {
    public ImpressionCommandsBase() {
    }
}
