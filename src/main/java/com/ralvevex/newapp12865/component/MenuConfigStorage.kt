/*
 * Contract for keeping the menu configuration and looking up its navigation items. The find
 * methods can return null, so callers must handle a missing item.
 */
package com.ralvevex.newapp12865.component

import com.ralvevex.newapp12865.model.settings.NavigationItem
import com.ralvevex.newapp12865.model.settings.menu.MenuConfig

interface MenuConfigStorage {
    fun store(menuConfig: MenuConfig)
    fun isValid(): Boolean
    fun disposeCache()

    fun getMenuConfig(): MenuConfig
    fun getNavigationItems(): List<NavigationItem>
    fun findNavigationItemId(type: NavigationItem.MenuType): Int?
    fun findNavigationItemTitleByType(type: NavigationItem.MenuType): String?
    fun findNavigationItemTitleById(itemId: Int): String?
}
