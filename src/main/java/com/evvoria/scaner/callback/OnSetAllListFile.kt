/*
 * One callback that takes a file type and a filter, both as integers.
 */
package com.evvoria.scaner.callback

interface OnSetAllListFile {
    fun onSetAllFileRecent(fileType: Int, filter: Int)
}
