package com.ralvevex.newapp12865.model.settings

/**
 * Menu entry with an id, a title and a type; menu lookups match on either id or type.
 */
class NavigationItem(val id: Int, val title: String, val type: MenuType) {

    enum class MenuType {
        ABOUT,
        BOOKING,
        CHAT,
        FEED,
        GALLERY
    }
}
