package com.evvoria.scaner.model

/**
 * One row of the language list: its flag drawable, the language's name, and whether it is the
 * chosen one.
 */
class Country(
    var iconFlag: Int,
    var nameCountry: String,
    var isCheck: Boolean
)
