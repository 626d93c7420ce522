// Stands in for ExoPlayer 2's util.Consumer (accept) under the name playerutil.EventConsumer, as
// app.listener's mappers implement it.
package playerutil;

public interface EventConsumer {
    void accept(Object source);
}
