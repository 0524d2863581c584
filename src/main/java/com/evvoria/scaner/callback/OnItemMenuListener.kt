/*
 * Reports a click on a menu item by its list position.
 */
package com.evvoria.scaner.callback

interface OnItemMenuListener {
    fun onItemMenuClick(position: Int)
}
