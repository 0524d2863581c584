/*
 * Reports a file click as a nullable Intent, or an image click by position.
 */
package com.evvoria.scaner.callback

import android.content.Intent

interface OnItemFileListener2 {
    fun onItemFileClick(intent: Intent?)
    fun onItemImageClick(position: Int)
}
