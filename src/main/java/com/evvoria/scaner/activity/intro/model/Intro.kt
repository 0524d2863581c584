/*
 * Holds a mutable pair of strings, content and link, with data-class value equality and copy.
 */
package com.evvoria.scaner.activity.intro.model

data class Intro(
    var content : String,
    var link : String
)
