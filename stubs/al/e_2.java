// Stands in for kotlin.text.MatchResult under its minified name al.e_2.
package al;

public interface e_2 {
    String getValue();
}
