package com.ralvevex.newapp12865.model.settings.menu

import com.ralvevex.newapp12865.model.settings.NavigationItem

/**
 * Ordered navigation items; menu lookups scan them in this order.
 */
class MenuConfig(val navigationItems: List<NavigationItem>)
