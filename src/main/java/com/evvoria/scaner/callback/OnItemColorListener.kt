/*
 * Reports a click on a color item by its list position.
 */
package com.evvoria.scaner.callback

interface OnItemColorListener {
    fun onItemColorClick(position: Int)
}
