/*
 * Deprecated class whose constructor takes a date, category, tag set, flag and location and keeps
 * none of them.
 */
package a9;

import android.location.Location;

import java.util.Date;
import java.util.Set;

@Deprecated
public class a_2 {


    public a_2(
            Date date,
            z8.b_2 category,
            Set<String> tags,
            boolean flag,
            Location location) {

    }



}
