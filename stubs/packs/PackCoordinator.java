// Stands in for Play Core's asset-pack coordinator (not on Maven Central) under the name
// packs.PackCoordinator: keeps what it is built with; runs no pack task.
package packs;

public class PackCoordinator {
    public final PackService service;
    public final com.google.android.play.core.assetpacks.c_2 context;
    public final PackRegistry registry;
    public final tasks.TaskRunner runner;

    public PackCoordinator(PackService service, com.google.android.play.core.assetpacks.c_2 context, PackRegistry registry, tasks.TaskRunner runner) {
        this.service = service;
        this.context = context;
        this.registry = registry;
        this.runner = runner;
    }
}
