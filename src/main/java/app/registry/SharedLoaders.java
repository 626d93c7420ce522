/*
 * Shared state for looking up load paths: a map from LookupKey to LoadPath, an atomic slot holding
 * one LookupKey, and one static LoadPath typed on Object whose only decode path has an empty
 * decoder list.
 */
package app.registry;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import lookup.LookupKey;

import transcode.DecodeCallbacks;

public class SharedLoaders {
    public static final LoadPath<?, ?, ?> emptyLoader = new LoadPath<>(
            Object.class, Object.class, Object.class,
            Collections.<DecodePath<Object, Object, Object>>singletonList(
                    new DecodePath<>(Object.class, Object.class, Object.class,
                            Collections.emptyList(), new DecodeCallbacks<>(), null)),
            null);

    public final ArrayMap<LookupKey, LoadPath<?, ?, ?>> loaders = new ArrayMap<>();
    public final AtomicReference<LookupKey> currentKey = new AtomicReference<>();
}
