package com.ralvevex.newapp12865.service

/**
 * Empty class; the launch test passes an instance to the injector.
 */
class ChatService
