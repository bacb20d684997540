/*
 * Concrete activity that adds nothing and only inherits BaseActivity's injection.
 */
package com.ralvevex.newapp12865.activity.main

import com.ralvevex.newapp12865.activity.base.BaseActivity

class MainActivity : BaseActivity()
