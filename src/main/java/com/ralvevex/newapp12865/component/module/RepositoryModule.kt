/*
 * Provides the three network repositories, each created once per component because of @Singleton.
 * The repositories take no dependencies, so the component needs nothing else to build them.
 */
package com.ralvevex.newapp12865.component.module

import com.ralvevex.newapp12865.component.network.repository.AppConfigRepository
import com.ralvevex.newapp12865.component.network.repository.FileRepository
import com.ralvevex.newapp12865.component.network.repository.MyAccountRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class RepositoryModule {
    /**
     * Repeated lookups on the injector return this same instance, as the launch test asserts.
     */
    @Singleton
    @Provides
    internal fun provideMyAccountRepository(): MyAccountRepository {
        return MyAccountRepository()
    }

    @Singleton
    @Provides
    internal fun provideAppConfigRepository(): AppConfigRepository {
        return AppConfigRepository()
    }

    @Singleton
    @Provides
    internal fun provideFileRepository(): FileRepository {
        return FileRepository()
    }
}
