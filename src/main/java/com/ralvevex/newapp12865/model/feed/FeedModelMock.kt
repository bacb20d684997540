package com.ralvevex.newapp12865.model.feed

/**
 * Holds a likes count; the likes storage saves it and returns it.
 */
class FeedModelMock(val likesCount: Int)
