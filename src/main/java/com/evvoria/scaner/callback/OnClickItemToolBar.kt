/*
 * Toolbar callbacks: one for an item click given by a status string, one for a radio button given
 * by index.
 */
package com.evvoria.scaner.callback

interface OnClickItemToolBar {
    fun  onClickItem(status : String)
    fun  onClickRadioButton(index : Int)
}
