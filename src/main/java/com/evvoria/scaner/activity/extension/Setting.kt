/*
 * Declares an empty singleton object with no members or state.
 */
package com.evvoria.scaner.activity.extension

object Setting {
}
