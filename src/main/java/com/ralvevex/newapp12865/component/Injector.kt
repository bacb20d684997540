/*
 * Dagger component that builds the app's singleton object graph from the listed modules and hands
 * it out in two ways. Inject methods fill the @Inject members of an activity, of services and of
 * an exception type that other code creates. Provision methods return repositories and the
 * notification handler to code that asks for them directly.
 */
package com.ralvevex.newapp12865.component

import com.ralvevex.newapp12865.UserLocationService
import com.ralvevex.newapp12865.activity.base.BaseActivity
import com.ralvevex.newapp12865.component.module.AccountManagerModule
import com.ralvevex.newapp12865.component.module.AppConfigStorageModule
import com.ralvevex.newapp12865.component.module.AppIdStorageModule
import com.ralvevex.newapp12865.component.module.AppModule
import com.ralvevex.newapp12865.component.module.CurrenciesModule
import com.ralvevex.newapp12865.component.module.GalleryLastPageStorageModule
import com.ralvevex.newapp12865.component.module.LoginPopupConfigModule
import com.ralvevex.newapp12865.component.module.MarketingPopupConfigModule
import com.ralvevex.newapp12865.component.module.MenuConfigStorageModule
import com.ralvevex.newapp12865.component.module.NotificationHandlerModule
import com.ralvevex.newapp12865.component.module.ProductCartManagerModule
import com.ralvevex.newapp12865.component.module.RepositoryModule
import com.ralvevex.newapp12865.component.module.RestModule
import com.ralvevex.newapp12865.component.module.ServerApiModule
import com.ralvevex.newapp12865.component.module.SharedPreferencesModule
import com.ralvevex.newapp12865.component.module.TokenErrorHandlerModule
import com.ralvevex.newapp12865.component.module.UnreadChatNotificationModule
import com.ralvevex.newapp12865.component.network.RetrofitException
import com.ralvevex.newapp12865.component.network.repository.AppConfigRepository
import com.ralvevex.newapp12865.component.network.repository.FileRepository
import com.ralvevex.newapp12865.component.network.repository.MyAccountRepository
import com.ralvevex.newapp12865.component.notification.NotificationHandler
import com.ralvevex.newapp12865.push.fcm.FirebaseNotificationService
import com.ralvevex.newapp12865.service.ChatService

import dagger.Component

import javax.inject.Singleton

/**
 * Every listed module contributes bindings. Because AppModule takes an Application in its
 * constructor, that module instance must be passed to the generated builder before build.
 */
@Singleton
@Component(modules = arrayOf(
        AccountManagerModule::class,
        MarketingPopupConfigModule::class,
        AppModule::class,
        LoginPopupConfigModule::class,
        UnreadChatNotificationModule::class,
        AppConfigStorageModule::class,
        MenuConfigStorageModule::class,
        RepositoryModule::class,
        TokenErrorHandlerModule::class,
        RestModule::class,
        ServerApiModule::class,
        SharedPreferencesModule::class,
        ProductCartManagerModule::class,
        CurrenciesModule::class,
        NotificationHandlerModule::class,
        AppIdStorageModule::class,
        GalleryLastPageStorageModule::class
))
interface Injector {
    fun inject(baseActivity: BaseActivity)

    /**
     * An exception class is injected too, so whoever creates a RetrofitException must call this
     * for its injected members to be set.
     */
    fun inject(retrofitException: RetrofitException)
    fun inject(firebaseNotificationService: FirebaseNotificationService)
    fun inject(userLocationService: UserLocationService)
    fun inject(chatService: ChatService)

    /**
     * Each call asks the graph: scoped bindings return the same instance every time, and unscoped
     * ones return a new instance.
     */
    fun myAccountRepository(): MyAccountRepository
    fun appConfigRepository(): AppConfigRepository
    fun fileRepository(): FileRepository
    fun notificationHandler(): NotificationHandler
}
