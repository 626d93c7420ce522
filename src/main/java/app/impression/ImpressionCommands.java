package app.impression;

import model.AdError;

/**
 * Commands keyed by a string identifier, some taking an error code or priority.
 */
public interface ImpressionCommands {
    void dismiss(String str);

    void loadWithCallback(String str, AdError.ErrorCode errorCode);

    void pause(String str);

    void prepare(String str);

    void reset(String str);

    void setPriority(String str, int i);

    void show(String str);

    void showWithCallback(String str, AdError.ErrorCode errorCode);
}
