// Stand-in for a Play services ads internal (play-services-ads-lite has it only under an obfuscated name): where
// an ad listener is called; DEFAULT calls it at once on the calling thread.
package unnamed;

import java.util.concurrent.Executor;

public enum ListenerType implements Executor {
    DEFAULT;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
