/*
 * Holds keys and codes shared across the app: string keys for extras and stored settings, and
 * integer codes for view mode, sort field, sort order, tool choice and request codes. The const
 * values are fixed at compile time. The var fields are process-wide state that any code can change
 * at runtime, and they return to these defaults when the process starts again.
 */
package com.evvoria.scaner.utils

import android.graphics.Bitmap

object Constants {
    const val TYPE_INTER_ADS = 0
    const val TYPE_ADS_OPEN = 0
    const val TYPE_ADS_INTER = 1
    const val FILE_PATH = "file_path"
    const val KEY_LANG = "keyLang"
    const val NAME = "name"
    const val TYPE = "type"
    const val IS_FAVORITE = "is_favorite"
    const val KEY_IS_SET_SORT_BY = "key_is_set_sort_by"
    const val KEY_IS_SET_ORDER = "key_is_set_order"
    const val KEY_IS_SET_VIEW_AS = "key_is_set_view_as"

    /**
     * View-as, sort-by and sort-order codes each start at 1, so a stored 0 matches none of them.
     */
    const val VIEW_AS_LIST_VIEW = 1
    const val VIEW_AS_GRID_VIEW = 2

    const val SORT_BY_NAME = 1
    const val SORT_BY_DATE = 2
    const val SORT_BY_SIZE = 3

    const val SORT_BY_ASCENDING = 1
    const val SORT_BY_DESCENDING = 2
    const val KEY_IS_FIRST_TIME_SORT_FILE = "isfirsttimesortfile"
    const val PATH = "path"
    const val KEY_PATH_RECENT = "path_recent_key"
    const val IS_GET_START = "isGetStart"
    const val HAS_SHOW_INTRO = "HAS_SHOW_INTRO"
    const val IS_SET_LANG = "isSetLang"
    const val ADS = "ADS"

    const val READER = 0
    const val PRINT = 1
    const val PDF_TO_IMAGE = 2
    const val PDF_TO_OFFICE = 6
    const val CODE_ALL_FILE_PERMISSION = 100
    const val CODE_IMAGE = 101
    const val CODE_SAVE = 103

    const val APP_NAME = "pdf_extra"
    const val DATABASE_NAME = "itemFile.db"
    const val APP_PACKAGE_NAME = "com.evvoria.scaner"
    const val KEY_IS_RATING = "isRating"

    /**
     * Equals 6000; the other timing values below are plain counts with no unit shown here.
     */
    var MAX_TIME_AT_SPLASH: Long = 6*1000
    var DISTANCE_MENU_ADS: Long = 45
    var DISTANCE_TIME_ADS_SAME: Long = 30
    var DISTANCE_TIME_ADS_OTHER: Long = 20


    /**
     * Process-wide holder for a bitmap passed between screens; it stays null until some code
     * assigns it and keeps its reference until replaced.
     */
    var original: Bitmap? = null

    var CURRENT_VERSION_CODE = 5L
    var MINIMUM_VERSION_CODE = 3L

    var isHasIntro = true

    var DISTANCE_TIME_WAIT_MAX = 5L

    var DESTINATION_EMAIL_FEEDBACK = "feedback@mail.example"

}
