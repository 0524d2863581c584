/*
 * Passes the new text of an edited field to the implementer.
 */
package com.evvoria.scaner.callback

interface OnItemListenerEditext {
    fun onChange(newValue: String)
}
