/*
 * Holds a password string in LiveData shared with this ViewModel's observers.
 */
package com.evvoria.scaner.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class VMPassWord : ViewModel() {
     var mPass: MutableLiveData<String> = MutableLiveData()
}
