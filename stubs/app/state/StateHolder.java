// Stand-in for a Play services internal (not served), under the name app/dispatch uses: a holder of a current value.
package app.state;

public class StateHolder {
    public Object current;
}
