/*
 * Prints a few numeric conversions and string templates to standard output, then builds a
 * mixed-type array and queries it without using the results.
 */
package com.zoho.showtime.viewer_aar.util.janalytics


class TestKotlin {
    fun main(args: Array<String>) {
        val a: Double = 3.14
        val b: Char = 'A'

        // Double.toInt() truncates toward zero, so 3.14 prints as 3, and Char.toInt() gives the
        // character code, so 'A' prints as 65.
        println("$a to Int : ${a.toInt()}, A ? ${b.toInt()}")
        println("$a to Int : ${a.toInt()}")

        val minStr = "Test"
        val longStr = """
        Testogn a long strign
        in multi
        lines
        """
        println("""minStr is $minStr and longStr is $longStr and lengths are ${minStr.length} and total is ${longStr.length + minStr.length}""")


        val strs = arrayOf(1, 1.23, "doug")
        val count = strs.size
        strs.contains("doug");
        strs.first()


    }
}
