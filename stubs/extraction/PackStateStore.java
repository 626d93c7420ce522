// Stands in for Play Core's session-state store (not served) under the name
// extraction.PackStateStore: unlockSession frees a session (the stand-in locks none).
package extraction;

public class PackStateStore {
    public void unlockSession(int sessionId) {
    }
}
