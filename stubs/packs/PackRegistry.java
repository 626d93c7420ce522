// Stands in for a Play Core asset-pack part (not on Maven Central) under the name packs.PackRegistry, as
// ads.cache.DependencyBundle's providers hand it on.
package packs;

public class PackRegistry {
}
