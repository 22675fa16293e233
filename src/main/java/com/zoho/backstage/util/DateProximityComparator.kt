/*
 * Orders date ranges by how near they are to a fixed "today" string. Ranges that include today
 * come first, then ranges that have not started yet, then ranges that are already over. Every
 * check is a plain String comparison. For the order to be chronological, today and every start and
 * end must share one zero-padded, sortable timestamp format. The only state is today, which is
 * fixed when the comparator is built.
 */
package com.zoho.backstage.util

import com.zoho.backstage.interfaces.DateRange
import java.util.Comparator

internal class DateProximityComparator internal constructor(internal val today: String) : Comparator<DateRange>{
    override fun compare(o1: DateRange, o2: DateRange) = compareAgainstToday(o1,o2)

    fun compareAgainstToday(o1: DateRange, o2: DateRange): Int {
        val d1Start = o1.startDate
        val d1End = o1.endDate

        val d2Start = o2.startDate
        val d2End = o2.endDate

        //d1 covers today
        if(today.compareTo(d1Start) >=0 && today.compareTo(d1End) <= 0){
            //d2 covers today as well
            if(today.compareTo(d2Start) >= 0 && today.compareTo(d2End) <= 0){
                // Both ranges include today: the one that ends later sorts first, because a
                // greater d1End gives a negative result.
                return d2End.compareTo(d1End)
            }else{
                //d1 higher
                return -1
            }
        }else{
            //d2 covers today
            if(today.compareTo(d2Start) >= 0 && today.compareTo(d2End) <= 0){
                return 1
            }else{
                //d1 is in future
                if(d1Start.compareTo(today) > 0){
                    //d2 is in future
                    if(d2Start.compareTo(today) > 0){
                        // Both ranges are upcoming: the earlier start sorts first, and equal
                        // starts fall back to the earlier end.
                        val result = d1Start.compareTo(d2Start)
                        if(result == 0){
                            return d1End.compareTo(d2End)
                        }
                        return result
                    }
                    //d1 higher
                    else{
                        return -1
                    }
                //d1 is in past
                }else{
                    //d2 in future
                    if(d2Start.compareTo(today) > 0){
                        return 1
                    //d2 in past
                    }else{
                        //both ended, the later end is higher
                        if(d1End.compareTo(today) <= 0 && d2End.compareTo(today) <= 0){
                            // Both ranges are over: the one that ended most recently sorts first.
                            return d2End.compareTo(d1End)
                        }
                        if(d2End.compareTo(today) <= 0){
                            return 1
                        }
                        return 0
                    }
                }
            }
        }
    }
}
