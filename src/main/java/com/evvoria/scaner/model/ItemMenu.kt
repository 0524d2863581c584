package com.evvoria.scaner.model

/**
 * One entry of a tools or reader menu: its icon drawable, its title, and whether it needs the
 * premium upgrade.
 */
class ItemMenu(
    var idIconMenu: Int,
    var titleMenu: String,
    var isPremium: Boolean
)
