/*
 * Tab click callback. Its default body is empty, so implementers don't have to override it.
 */
package com.evvoria.scaner.callback

interface OnTabLayoutClickListener {
    fun onTabLayoutClick(position: Int) {

    }
}
