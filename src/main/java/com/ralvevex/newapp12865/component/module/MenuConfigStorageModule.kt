/*
 * Supplies one MenuConfigStorage per component that keeps a MenuConfig as JSON in shared
 * preferences plus a copy in memory, the same way the app config storage does. getMenuConfig is
 * the single read path, and the lookup methods scan its navigation items in list order.
 */
package com.ralvevex.newapp12865.component.module

import android.content.SharedPreferences

import com.ralvevex.newapp12865.component.MenuConfigStorage
import com.ralvevex.newapp12865.model.settings.NavigationItem
import com.ralvevex.newapp12865.model.settings.menu.MenuConfig
import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class MenuConfigStorageModule {
    @Singleton
    @Provides
    internal fun provideMenuConfigStorage(sharedPreferences: SharedPreferences,
                                          gson: Gson): MenuConfigStorage {
        return object : MenuConfigStorage {
            /**
             * The config kept in memory; read back from the preferences when there is none.
             */
            private var menuConfig: MenuConfig? = null

            /**
             * Persists before caching; apply makes the value readable from preferences at once.
             */
            override fun store(menuConfig: MenuConfig) {
                sharedPreferences.edit()
                        .putString(MENU_CONFIG_PREF, gson.toJson(menuConfig))
                        .apply()
                this.menuConfig = menuConfig
            }

            override fun isValid(): Boolean {
                return menuConfig != null || sharedPreferences.contains(MENU_CONFIG_PREF)
            }

            override fun disposeCache() {
                // Only the copy in memory is dropped; the stored one stays.
                menuConfig = null
            }

            /**
             * Returns the cached config, or parses the stored JSON and caches it; it needs a
             * config stored earlier.
             */
            override fun getMenuConfig(): MenuConfig {
                return menuConfig ?: gson.fromJson(sharedPreferences.getString(MENU_CONFIG_PREF, null),
                        MenuConfig::class.java).also { menuConfig = it }
            }

            override fun getNavigationItems(): List<NavigationItem> {
                return getMenuConfig().navigationItems
            }

            /**
             * Lookups return the first match, so when items are duplicated the earlier one wins.
             * For example, items (3, GALLERY) and (5, FEED) give 5 for FEED and null for CHAT.
             */
            override fun findNavigationItemId(type: NavigationItem.MenuType): Int? {
                return getNavigationItems().firstOrNull { it.type == type }?.id
            }

            override fun findNavigationItemTitleByType(type: NavigationItem.MenuType): String? {
                return getNavigationItems().firstOrNull { it.type == type }?.title
            }

            /**
             * Matches on id; with the items above, 5 gives "Feed" and 4 gives null.
             */
            override fun findNavigationItemTitleById(itemId: Int): String? {
                return getNavigationItems().firstOrNull { it.id == itemId }?.title
            }
        }
    }

    companion object {
        private const val MENU_CONFIG_PREF = "com.ralvevex.newapp12865::MENU_CONFIG_PREF"
    }
}
