package com.welsalia.base.arch

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** The view model every page of the base layer is typed with. */
open class BaseViewModel(application: Application) : AndroidViewModel(application)
