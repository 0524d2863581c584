package com.evvoria.scaner.model

import java.io.File

/**
 * A file found on storage. Two items compare by their File, which compares pathnames.
 */
data class ItemFile(
    var file: File
)
