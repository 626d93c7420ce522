// og.j_2: Firebase instance-id's InstanceIdResult implementation under its minified name: the
// instance id and its token.
package og;

public final class j_2 {
    public final String id;
    public final String token;

    public j_2(String id, String token) {
        this.id = id;
        this.token = token;
    }
}
