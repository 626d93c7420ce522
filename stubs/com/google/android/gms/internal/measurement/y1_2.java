// Stands in for Phenotype's PhenotypeFlag (measurement SDK internals, not served) under its minified
// name (y1_2): a named flag with a default value, read from a source; a(value) converts a stored
// value to the flag's type (null when it does not fit).
package com.google.android.gms.internal.measurement;

import app.proto.FlagValueSource;

public abstract class y1_2 {
    public final FlagValueSource source;
    public final Object defaultValue;
    public final String name;

    public y1_2(FlagValueSource source, Object defaultValue, String name, boolean unused, Object unused2) {
        this.source = source;
        this.defaultValue = defaultValue;
        this.name = name;
    }

    public abstract Object a(Object value);
}
