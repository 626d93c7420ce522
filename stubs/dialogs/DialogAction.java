// Stands in for material-dialogs' DialogAction under the name dialogs.DialogAction (the same enum
// as e4.b_2, named otherwise by the app's Dispatcher).
package dialogs;

public enum DialogAction {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
