package com.ralvevex.newapp12865.model.eventbus.chat

/**
 * Event with no data; the tests count how often it is posted.
 */
class UpdateMenuAdapterEvent
