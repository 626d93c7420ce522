/*
 * Queues each JS command as its own CommandTask on the executor, passing this dispatcher, which
 * also holds the jsBridge.
 */
package app.ads;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import audio.processor.CommandTask;

public final class JsCommandDispatcher {

    public final Executor executor;
    public final JsBridge jsBridge;

    public JsCommandDispatcher(Executor executor, JsBridge jsBridge) {
        this.executor = executor;
        this.jsBridge = jsBridge;
    }

    public void dispatchAll(List<String> commands) {
        Iterator<String> it = commands.iterator();
        while (it.hasNext()) {
            this.dispatchCommand(it.next());
        }
    }

    public void dispatchCommand(String command) {
        // Returns at once; when and in what order the commands run depends on the executor.
        this.executor.execute(new CommandTask(this, command));
    }

}
