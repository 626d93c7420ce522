// Stands in for Play services' SignInOptions (not served) under the name signin.SignInConfig.
package signin;

public class SignInConfig {
}
