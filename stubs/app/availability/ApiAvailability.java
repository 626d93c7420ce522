// Stand-in for a Play services internal (not served), under the name app/dispatch uses: GoogleApiAvailability (a plain type).
package app.availability;

public class ApiAvailability {
}
