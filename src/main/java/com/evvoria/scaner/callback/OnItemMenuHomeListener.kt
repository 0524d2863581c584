/*
 * Home screen callbacks. Extending Serializable lets implementations go where a Serializable is
 * required.
 */
package com.evvoria.scaner.callback

import java.io.Serializable

interface OnItemMenuHomeListener : Serializable {
    fun onItemMenuHomeClick(type: Int, pos : Int)
    fun onFileHomeClick(path: String)
    fun onRatingClick()
}
