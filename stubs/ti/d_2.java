// ti.d_2: Fetch's FetchGroup under its minified name (a group of downloads).
package ti;

public interface d_2 {
}
