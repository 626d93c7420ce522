// Stands in for Play Billing's Purchase (no member is called; the billing stand-in never makes one
// outside a test).
package v4;

public class PurchaseRecord {
}
