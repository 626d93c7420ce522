// Stands in for Play Core's asset-pack context holder under its minified name assetpacks.c_2 (Play
// Core is not on Maven Central): what the asset-pack services are built with.
package com.google.android.play.core.assetpacks;

public class c_2 {
}
