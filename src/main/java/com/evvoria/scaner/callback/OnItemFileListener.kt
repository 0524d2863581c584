/*
 * File list callbacks by position: a plain click, and a click on "more".
 */
package com.evvoria.scaner.callback

interface OnItemFileListener {
    fun onItemFileClick(position: Int)
    fun onItemFileClickMore(position: Int)
}
