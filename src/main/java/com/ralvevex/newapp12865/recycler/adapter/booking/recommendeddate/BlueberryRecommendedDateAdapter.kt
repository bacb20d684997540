package com.ralvevex.newapp12865.recycler.adapter.booking.recommendeddate

/**
 * Class whose only member is an empty click listener interface.
 */
class BlueberryRecommendedDateAdapter {

    interface OnRecommendedDateItemClickListener
}
