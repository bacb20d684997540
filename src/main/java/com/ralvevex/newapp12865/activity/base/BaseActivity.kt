/*
 * Base activity that fills its injected fields from the application's injector before the
 * framework's onCreate runs. Each field is lateinit, so reading one before injection throws;
 * subclasses such as MainActivity get them through this onCreate.
 */
package com.ralvevex.newapp12865.activity.base

import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.ralvevex.newapp12865.App
import com.ralvevex.newapp12865.AppIdStorage
import com.ralvevex.newapp12865.component.AccountManager
import com.ralvevex.newapp12865.component.AppConfigStorage
import com.ralvevex.newapp12865.component.GalleryLastPageStorage
import com.ralvevex.newapp12865.component.MenuConfigStorage
import com.ralvevex.newapp12865.component.module.LikesConterSharePrefStorage
import com.ralvevex.newapp12865.component.stat.LoginPopupConfig
import com.ralvevex.newapp12865.component.stat.MarketingPopupConfig
import com.ralvevex.newapp12865.model.tool.CurrenciesManager

import javax.inject.Inject

abstract class BaseActivity : FragmentActivity() {

    @Inject
    lateinit var accountManager: AccountManager
    @Inject
    lateinit var appIdStorage: AppIdStorage
    @Inject
    lateinit var appConfigStorage: AppConfigStorage
    @Inject
    lateinit var menuConfigStorage: MenuConfigStorage
    @Inject
    lateinit var galleryLastPageStorage: GalleryLastPageStorage
    @Inject
    lateinit var likesConterSharePrefStorage: LikesConterSharePrefStorage
    @Inject
    lateinit var currenciesManager: CurrenciesManager
    @Inject
    lateinit var loginPopupConfig: LoginPopupConfig
    @Inject
    lateinit var marketingPopupConfig: MarketingPopupConfig

    /**
     * Injection comes before super.onCreate so the fields are set before any code reached from the
     * superclass's onCreate, such as restored fragments, can use them. The cast requires the
     * running application to be App.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).injector.inject(this)
        super.onCreate(savedInstanceState)
    }
}
