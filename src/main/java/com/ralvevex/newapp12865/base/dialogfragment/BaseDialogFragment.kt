/*
 * Dialog base class that makes each subclass supply a presenter and destroys that presenter
 * whenever the dialog's view is destroyed.
 */
package com.ralvevex.newapp12865.base.dialogfragment

import androidx.fragment.app.DialogFragment

import com.ralvevex.newapp12865.base.fragment.BasePresenter

abstract class BaseDialogFragment : DialogFragment() {

    protected abstract fun getPresenter(): BasePresenter

    override fun onDestroyView() {
        super.onDestroyView()
        getPresenter().onDestroy()
    }
}
