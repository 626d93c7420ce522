/*
 * Declares an empty class with no state or behaviour.
 */
package ads.cache;

public class SignInClickListener {
}
