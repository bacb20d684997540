/*
 * Dagger module with no provider methods, so it contributes no bindings.
 */
package com.ralvevex.newapp12865.component.module

import dagger.Module

@Module
class ProductCartManagerModule
