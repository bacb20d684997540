package com.ralvevex.newapp12865.component.network

/**
 * Unchecked exception with no message or extra fields; the injector accepts an instance.
 */
class RetrofitException : RuntimeException()
