/*
 * Single-method callback invoked when a click occurs, with no view argument.
 */
package com.syvetor.basis.componentprovider.main.callback;

public interface ClickListener {

    void onClick();
}
