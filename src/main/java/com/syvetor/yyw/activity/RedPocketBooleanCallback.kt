/*
 * Only a true result runs ClickLimitGuard.checkUnlockAndSave() and then adds two clicks to what it
 * returns; a false or null result does nothing.
 */
package com.syvetor.yyw.activity

import com.syvetor.basis.callback.Callback
import com.syvetor.yyw.clicklimit.ClickLimitGuard

class RedPocketBooleanCallback : Callback<Boolean>() {


    override fun accept(aBoolean: Boolean?) {
        if (aBoolean == true) {
            ClickLimitGuard.checkUnlockAndSave().addClickCount(2)
        }
    }
}
