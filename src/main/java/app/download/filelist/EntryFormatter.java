/*
 * Replacement callback for Kotlin Regex.replace that returns the matched text with ":" appended;
 * FileInfoAdapter.sanitizeName applies the shared INSTANCE with the pattern "..(?!$)".
 */
package app.download.filelist;

import kotlin.text.MatchResult;

import kotlin.jvm.functions.Function1;

import t9.Intrinsics;

import kotlin.jvm.internal.Lambda;

// Appends a colon to each matched pair of characters.
public final class EntryFormatter extends Lambda implements Function1 {
    public static final EntryFormatter INSTANCE = new EntryFormatter();

    public EntryFormatter() {
        // Arity 1 matches the single MatchResult argument.
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        MatchResult matchResult = (MatchResult) o;
        Intrinsics.checkNotNullParameter(matchResult, "it");
        return Intrinsics.stringPlus(matchResult.getValue(), ":");
    }
}
