/*
 * Reports a click on a font item by its list position.
 */
package com.evvoria.scaner.callback

interface OnItemFontListener {
    fun onItemFontClick(position: Int)
}
