// Stands in for material-dialogs' DialogAction (com.afollestad.materialdialogs, not on Maven
// Central) under its minified name e4.b_2: which button of a dialog was pressed.
package e4;

public enum b_2 {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
