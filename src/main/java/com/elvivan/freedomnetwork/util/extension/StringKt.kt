/*
 * Strips every whitespace character, tabs and newlines included, e.g. "08 12 34" becomes "081234".
 */
package com.elvivan.freedomnetwork.util.extension

fun String.removeSpaces() : String {
    return this.replace(Regex("\\s"), "")
}
