/*
 * Declares three callbacks, onClicked, onCached and onShown, each taking a tagged value and a
 * second argument whose type differs per callback.
 */
package app.impression;

import app.trace.DefaultTaggedValue;
import app.trace.EmptyTaggedValue;
import app.trace.EventCallback;
import app.trace.FallbackFilter;
import app.trace.SettingsHolder;
import app.trace.ShortTaggedValue;

public interface ImpressionCallbacks {
    void onClicked(ShortTaggedValue shortTaggedValue, FallbackFilter fallbackFilter);

    void onCached(DefaultTaggedValue defaultTaggedValue, EventCallback eventCallback);

    void onShown(EmptyTaggedValue emptyTaggedValue, SettingsHolder settingsHolder);
}
