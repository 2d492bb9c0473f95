/*
 * A Comparator of dates that sets the direction of airing-date sorting.
 */
package app.image2;

import java.util.Comparator;
import java.util.Date;

public interface DateOrdering extends Comparator<Date>{
}
